package com.cyvirex.selltogether.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES encryption of the EncryptSubmitInfo field (address data). Cipher: DES/CBC/PKCS5Padding with
 * the 8-byte KEY, whose bytes are also the IV; input is UTF-8, output is Base64 without line
 * breaks. The server must decrypt with the same key and mode.
 */
public class DESUtil {

    public static final String KEY = "sT7#kq2L";

    public static String encryptByDes(String text) {
        if (text == null) {
            text = "";
        }
        try {
            byte[] key = KEY.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)),
                    new IvParameterSpec(key));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("DES encryption failed", e);
        }
    }
}
