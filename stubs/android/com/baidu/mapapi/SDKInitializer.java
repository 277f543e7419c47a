/*
 * Stand-in for the Baidu map SDK's initialiser (no registry serves the SDK; its native renderer is for Arm
 * devices). The stand-in map needs no set-up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
