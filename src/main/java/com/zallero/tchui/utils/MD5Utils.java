/*
 * Hashes a string's UTF-8 bytes with MD5 and returns part of the hex form.
 */
package com.zallero.tchui.utils;

import java.security.MessageDigest;

public class MD5Utils {
    /** The middle 16 of the 32 hex digits of the string's MD5. */
    public static String encrypt16(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte gives
                // exactly two lowercase hex digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.substring(8, 24);
        } catch (Exception e) {
            // Any failure, including a null input, comes out as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
