/*
 * Turns raw bytes into a Base64 string with the kobjects encoder.
 */
package com.galdalor.Util;

import org.kobjects.base64.Base64;

/**
 * Base64编码（上传图片）
 */
public class Base64Util {
    public static String encodeBase64Byte(byte[] data) {
        return Base64.encode(data);
    }
}
