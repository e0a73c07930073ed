package com.philips.moonshot.common.security;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

/**
 * The base implementation for all the encryption/decryption implementations. Provides public
 * contract for all the ciphers and also provides a simple implementation of hash using Secure
 * Hash Algorithm 256 Message Digest
 */

public abstract class CryptoBase {

    private MessageDigest digest;

    public CryptoBase() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            Timber.w("Problem generating hash" + e.getMessage());
        }
    }

    public String hash(String stringValue) {
        try {
            synchronized (this) {
                byte[] input = stringValue.getBytes("UTF-8");
                digest.update(input, 0, input.length);
                byte[] hash = digest.digest();
                return Base64.encodeToString(hash, Base64.NO_WRAP);
            }
        } catch (UnsupportedEncodingException e) {
            Timber.w("Problem generating hash" + e.getMessage());
        }
        return null;
    }

    public abstract String encrypt(String stringValue);

    public abstract String decrypt(String encrpytedValue);
}
