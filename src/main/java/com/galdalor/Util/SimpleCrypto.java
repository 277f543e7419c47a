/*
 * encrypt and decrypt both build their cipher in getCipher from the seed and an IV, so the same
 * seed must be passed to both. Text goes in and comes out as UTF-8.
 */
package com.galdalor.Util;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密解密（保存的登录密码）
 * 密钥由种子字符串经SHA-256得出，每次运行都相同；密文为十六进制，前16字节是随机IV
 */
public class SimpleCrypto {

    public static String encrypt(String seed, String cleartext) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = getCipher(Cipher.ENCRYPT_MODE, seed, iv);
        byte[] result = cipher.doFinal(cleartext.getBytes("UTF-8"));
        // A 5-byte cleartext pads to one 16-byte block, so the result is 32 hex characters of IV
        // followed by 32 of ciphertext.
        return toHex(iv) + toHex(result);
    }

    public static String decrypt(String seed, String encrypted) throws Exception {
        byte[] enc = toByte(encrypted);
        byte[] iv = new byte[16];
        // Input shorter than 32 hex characters makes this copy throw. A wrong seed usually fails
        // the padding check in doFinal.
        System.arraycopy(enc, 0, iv, 0, 16);
        Cipher cipher = getCipher(Cipher.DECRYPT_MODE, seed, iv);
        return new String(cipher.doFinal(enc, 16, enc.length - 16), "UTF-8");
    }

    private static Cipher getCipher(int mode, String seed, byte[] iv) throws Exception {
        byte[] key = new byte[16];
        // Only the first 16 of SHA-256's 32 bytes are kept, which gives an AES-128 key.
        System.arraycopy(MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8")), 0, key, 0, 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static String toHex(byte[] buf) {
        StringBuilder result = new StringBuilder(2 * buf.length);
        for (byte b : buf) {
            // Masking with 0xff stops sign extension, so byte -1 prints as ff.
            result.append(String.format("%02x", b & 0xff));
        }
        return result.toString();
    }

    private static byte[] toByte(String hex) {
        // Each byte takes two hex characters, and an odd final character is ignored.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }
}
