/*
 * Stand-in for the model-file copier of the native matting library (not in the tree). The stand-in
 * Matting needs no model files, so there is nothing to copy and no path to hand on.
 */
package com.galdalor.jni;

import java.io.IOException;

public class MattingCopy {
    public static String[] Paths = new String[0];

    public static void copyFile() throws IOException {
    }
}
