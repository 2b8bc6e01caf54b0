package com.galtania.carryon.board;

import com.galtania.carryon.Sample;

import java.util.ArrayList;
import java.util.List;

/**
 * A board of sounds, one tab of the soundboard, in the order its buttons show.
 */
public class Soundboard {

    private final List<Sample> samples = new ArrayList<Sample>();

    protected void add(String name, int resId) {
        samples.add(new Sample(name, resId));
    }

    public int getCount() {
        return samples.size();
    }

    public Sample getSample(int position) {
        return samples.get(position);
    }
}
