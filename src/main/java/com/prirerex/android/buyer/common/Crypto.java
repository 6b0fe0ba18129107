package com.prirerex.android.buyer.common;

import android.text.TextUtils;
import android.util.Base64;

import com.prirerex.android.baselib.util.NdkStr;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the credentials the legacy login sends. The key is the app secret of the native
 * library (NdkStr); without it nothing is encrypted and an empty value is sent, which the server
 * refuses.
 */
public class Crypto {

    public static String encrypt(String plainText) {
        String secret = NdkStr.getSecretKey();
        if (plainText == null || TextUtils.isEmpty(secret)) {
            return "";
        }
        try {
            byte[] keyBytes = Arrays.copyOf(
                    MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }
}
