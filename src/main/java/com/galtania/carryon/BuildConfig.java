package com.galtania.carryon;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
