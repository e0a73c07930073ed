package com.philips.moonshot.common.security;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption for devices without a usable key store: the key is the SHA-256 hash (see
 * CryptoBase.hash) of the device's Android id and the app's package.
 */
public class FallbackCipher extends CryptoBase {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final SecretKeySpec secretKey;

    public FallbackCipher(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        secretKey = new SecretKeySpec(Base64.decode(hash(androidId + context.getPackageName()), Base64.NO_WRAP), "AES");
    }

    @Override
    public String encrypt(String stringValue) {
        if (TextUtils.isEmpty(stringValue)) {
            return stringValue;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return Base64.encodeToString(cipher.doFinal(stringValue.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    @Override
    public String decrypt(String encryptedValue) {
        if (TextUtils.isEmpty(encryptedValue)) {
            return encryptedValue;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.decode(encryptedValue, Base64.NO_WRAP)), UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("Decryption failed", e);
        }
    }
}
