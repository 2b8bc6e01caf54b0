package com.galtania.carryon;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's version, whose last part tells which store the build is for.
 */
public class Version {

    private final Context context;

    public Version(Context context) {
        this.context = context;
    }

    /**
     * @return the last dot-separated part of the versionName: "4" Amazon, "3" SlideMe, else Google Play
     */
    public String revisionNumber() {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName.substring(versionName.lastIndexOf('.') + 1);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
