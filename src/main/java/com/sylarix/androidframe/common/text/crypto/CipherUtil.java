/*
 * Encrypts text to Base64 and decrypts it back with AES, keyed by the MD5 of a shared string. Both
 * public methods return null for a null argument. Otherwise each takes a fresh cipher in the
 * needed mode from the private factory. encrypt encodes the text as UTF-8, ciphers it, then
 * Base64-encodes the result. decrypt undoes the same steps in reverse order.
 */
package com.sylarix.androidframe.common.text.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与服务端约定的 AES 加解密：AES/ECB/PKCS5Padding，密钥为 key 的 MD5（16 字节），密文以 Base64 文本传递，
 * base64Flags 为 {@link Base64} 的标志。出错时返回 null。
 */
public class CipherUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private CipherUtil() {
    }

    public static String encrypt(String key, String data, int base64Flags) {
        if (key == null || data == null) {
            return null;
        }
        try {
            byte[] result = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(UTF_8));
            return Base64.encodeToString(result, base64Flags);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public static String decrypt(String key, String data, int base64Flags) {
        if (key == null || data == null) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is why it is
            // caught here. Corrupted text, or a wrong key that fails the padding check, also ends
            // in null.
            byte[] result = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, base64Flags));
            return new String(result, UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        // MD5 always gives 16 bytes, so the cipher uses a 128-bit AES key whatever the length of
        // key.
        byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF_8));
        // A new Cipher per call means the two methods share no mutable state, since a Cipher
        // object must not be used by several threads at once.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
        return cipher;
    }
}
