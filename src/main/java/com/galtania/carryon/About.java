/*
 * Shows the about screen by inflating its layout on creation.
 */
package com.galtania.carryon;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen.
 */
public class About extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required: Android throws SuperNotCalledException if onCreate skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
