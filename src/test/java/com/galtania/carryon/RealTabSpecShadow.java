package com.galtania.carryon;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * A setting of the host: stands in for Robolectric's TabSpec shadow, implementing nothing, so the
 * real TabSpec keeps its indicator and content.
 */
@Implements(TabHost.TabSpec.class)
public class RealTabSpecShadow {
}
