/*
 * Builds the Sid board by adding fifteen label and raw-clip pairs in grid order. Unlike the other
 * boards, its constructor takes no Context.
 */
package com.galtania.carryon.board;

import com.galtania.carryon.R;

/**
 * Sid's tab: the sid clips.
 */
public class SidSoundboard extends Soundboard {

    public SidSoundboard() {
        add("And Up Yours", R.raw.sid_and_up_yours);
        add("Cor Blimey", R.raw.sid_cor_blimey);
        add("Don't Bend Over", R.raw.sid_dont_bend_over);
        add("Fill My Pipe", R.raw.sid_fill_my_pipe);
        add("Loving Shag", R.raw.sid_loving_shag);
        add("Carve Up", R.raw.sidcarveup);
        add("Fat Lot Of Help", R.raw.sidfatlotofhelp);
        add("Laugh", R.raw.sidlaugh);
        add("Lech Laugh", R.raw.sidlechlaugh);
        add("Night", R.raw.sidnight);
        // The label is "Raving" while the clip is sidraving2; labels need not follow resource
        // names.
        add("Raving", R.raw.sidraving2);
        add("Ring Neck", R.raw.sidringneck);
        add("Things", R.raw.sidthings);
        add("Time Waster", R.raw.sidtimewast);
        add("Wimbledon", R.raw.sidwimbledon);
    }
}
