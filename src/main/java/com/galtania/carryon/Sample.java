package com.galtania.carryon;

/**
 * A sound on the board: its name and the raw resource that holds its clip.
 */
public class Sample {

    private final String name;
    private final int resId;

    public Sample(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
