/*
 * Builds the Misc board from seventeen label and raw-clip pairs in grid order: first the misc
 * clips, then single clips whose resources carry other names.
 */
package com.galtania.carryon.board;

import android.content.Context;

import com.galtania.carryon.R;

/**
 * The Misc tab: the misc clips and the rest of the cast.
 */
public class MiscSoundboard extends Soundboard {

    public MiscSoundboard(Context context) {
        add("Do You Mind", R.raw.misc_do_you_mind);
        add("Dreamt About You", R.raw.misc_dreamt_about_you);
        add("Matron Miss Smethurst", R.raw.misc_matron_miss_smethurst);
        add("Oh Hello", R.raw.misc_oh_hello);
        add("Ooo", R.raw.misc_ooo);
        add("Sore Misgivings", R.raw.misc_sore_misgivings);
        add("Splendid Girl", R.raw.misc_splendid_girl);
        add("Such A Little Thing", R.raw.misc_such_a_little_thing);
        add("Balls Burning", R.raw.miscballsburning);
        add("Head Magnificent Balls", R.raw.mischead_magnificent_balls);
        add("Matron Wooed As You Like", R.raw.miscmatron_wooed_as_you_like);
        add("What Ho", R.raw.miscwhatho);
        // The resources from here on lack the misc prefix but still show on this tab. With the
        // other four boards this makes 69 buttons, and SoundboardTest requires that to equal the
        // number of raw resources.
        add("Bernie Oh No", R.raw.bernieohno);
        add("Charlie Here Come", R.raw.charlieherecome);
        add("Charlie How About", R.raw.charliehowabout);
        add("Charlie Idea", R.raw.charlieidea);
        add("Joan Big One", R.raw.joanbigone);
    }
}
