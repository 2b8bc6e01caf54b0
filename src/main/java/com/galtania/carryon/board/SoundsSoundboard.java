/*
 * Builds the Sound FX board, the fifth tab: six effect clips in grid order, which brings the five
 * boards to 69 buttons.
 */
package com.galtania.carryon.board;

import android.content.Context;

import com.galtania.carryon.R;

/**
 * The Sound FX tab: the fx clips.
 */
public class SoundsSoundboard extends Soundboard {

    public SoundsSoundboard(Context context) {
        add("Bump", R.raw.fxbump);
        add("Gong", R.raw.fxgong);
        add("Jingle", R.raw.fxjingle);
        add("Surprise", R.raw.fxsurprise);
        add("Wah Wah Wah", R.raw.fxwahwahwah);
        add("Whistle", R.raw.fxwhistle);
    }
}
