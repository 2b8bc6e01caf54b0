/*
 * Builds the Babs board by adding seven label and raw-clip pairs in the order the grid shows them,
 * so each add here becomes one button.
 */
package com.galtania.carryon.board;

import android.content.Context;

import com.galtania.carryon.R;

/**
 * Babs's tab: the babs clips.
 */
public class BabsSoundboard extends Soundboard {

    public BabsSoundboard(Context context) {
        add("All The Way", R.raw.babs_all_the_way);
        add("Henry Kings Arms", R.raw.babshenry_kings_arms);
        add("Large", R.raw.babslarge);
        add("Lovely Pear", R.raw.babslovelypear);
        add("Saucy", R.raw.babssaucy);
        add("Spying Draws", R.raw.babsspying_draws);
        add("Trousers", R.raw.babstrousers);
    }
}
