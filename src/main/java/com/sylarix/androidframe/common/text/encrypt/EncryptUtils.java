/*
 * Turns a password into the lowercase hex form of its MD5 digest. encode only delegates to
 * encrypt, so both give identical output.
 */
package com.sylarix.androidframe.common.text.encrypt;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 登录、改密时密码的传输形式：UTF-8 文本的 MD5，32 位小写十六进制。null 得到空串。
 */
public class EncryptUtils {

    private EncryptUtils() {
    }

    public static String encrypt(String password) {
        if (password == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte yields two hex digits, high nibble first. The 0xF mask after the shift
                // drops the sign bits, so a byte of -1 gives "ff" rather than a negative digit.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String password) {
        return encrypt(password);
    }
}
