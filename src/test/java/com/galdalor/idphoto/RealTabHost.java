/*
 * Empty Robolectric shadows for TabHost and its TabSpec; with no @Implementation methods, every
 * call falls through to the framework code.
 */
package com.galdalor.idphoto;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Replaces Robolectric's ShadowTabHost so the real TabHost code runs and the tab bar gets real,
 * clickable, drawable indicator views.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
