/*
 * Stand-in for org.kobjects.base64.Base64 (bundled with ksoap2, which no registry serves):
 * the two statics the app calls, done by java.util.Base64.
 */
package org.kobjects.base64;

public class Base64 {
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
