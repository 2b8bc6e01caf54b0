package com.galtania.carryon;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * A setting of the host: stands in for Robolectric's TabHost shadow, implementing nothing, so the
 * real TabHost builds its tab indicators.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {
}
