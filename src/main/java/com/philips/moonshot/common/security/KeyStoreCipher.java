/*
 * Encrypts and decrypts strings with an AES-256 key kept in the Android key store under the alias
 * ksm_key, with Base64 (NO_WRAP) text as the ciphertext form, and uses FallbackCipher when no key
 * is available. The constructor creates the FallbackCipher and then fetches or generates the key,
 * so secretKey is null whenever getOrCreateKey catches a key store error. encrypt and decrypt each
 * make at most two passes, and a failure can refetch the key before the second pass. Null or empty
 * input is returned unchanged.
 */
package com.philips.moonshot.common.security;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class KeyStoreCipher extends CryptoBase {

    private static final String KEY_ALIAS = "ksm_key";
    /**
     * ECB uses no IV, so decryptAes needs only the key and the Base64 text, and nothing besides
     * the ciphertext is stored.
     */
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
            KeyProperties.BLOCK_MODE_ECB + "/" +
            KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private Context context;
    private FallbackCipher fallbackCipher;
    private SecretKey secretKey;

    public KeyStoreCipher(Context applicationContext) {
        context = applicationContext;
        fallbackCipher = new FallbackCipher(context);
        secretKey = getOrCreateKey();
    }

    @Override
    public String encrypt(String stringValue) {
        String encryptedValue = null;
        if (!TextUtils.isEmpty(stringValue)) {
            // Example: the first pass throws in encryptAes, the catch refetches the key, and the
            // second pass retries with it; if that also throws, null is returned. If the key was
            // null and the fallback throws, the refetch may let the second pass use AES.
            for (int i = 0; i < 2; i++) {
                try {
                    if (secretKey != null) {
                        encryptedValue = encryptAes(stringValue);
                        break;
                    }
                    // Without a key store key the fallback cipher is used, as decrypt does.
                    encryptedValue = fallbackCipher.encrypt(stringValue);
                    break;
                } catch (Exception e) {
                    secretKey = getOrCreateKey();
                }
            }
        } else {
            encryptedValue = stringValue;
        }
        return encryptedValue;
    }

    private String encryptAes(String stringValue) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encrypted = cipher.doFinal(stringValue.getBytes("UTF-8"));
        // For a 5-byte UTF-8 string, PKCS7 pads to one 16-byte block, which Base64 turns into 24
        // characters.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    @Override
    public String decrypt(String encryptedValue) {
        String stringValue = null;
        if (!TextUtils.isEmpty(encryptedValue)) {
            // IllegalBlockSizeException refetches the key for another pass. Any other exception,
            // such as IllegalArgumentException from text that is not Base64, goes straight to the
            // fallback cipher and stops when that succeeds. If the fallback fails, the loop runs
            // again, so the fallback can be tried twice, and null is returned when every attempt
            // fails.
            for (int i = 0; i < 2; i++) {
                try {
                    if (secretKey != null) {
                        stringValue = decryptAes(encryptedValue);
                        break;
                    }
                    stringValue = fallbackCipher.decrypt(encryptedValue);
                    break;
                } catch (IllegalBlockSizeException e) {
                    secretKey = getOrCreateKey();
                } catch (Exception e) {
                    try {
                        stringValue = fallbackCipher.decrypt(encryptedValue);
                        break;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        } else {
            stringValue = encryptedValue;
        }
        return stringValue;
    }

    private String decryptAes(String encryptedValue) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        // Reverses encryptAes step by step: Base64 text to bytes, AES decryption, then UTF-8
        // decoding.
        byte[] decoded = Base64.decode(encryptedValue, Base64.NO_WRAP);
        byte[] decrypted = cipher.doFinal(decoded);
        return new String(decrypted, "UTF-8");
    }

    @TargetApi(Build.VERSION_CODES.M)
    public SecretKey getOrCreateKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before the AndroidKeyStore can be queried; the key is generated
            // only when the alias is absent, so every instance shares one key.
            keyStore.load(null);
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                // Randomized encryption is switched off because the key store otherwise refuses
                // ECB encryption with this key; no user authentication is needed, so the key can
                // be used at any time.
                KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(256)
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setRandomizedEncryptionRequired(false)
                        .setUserAuthenticationRequired(false)
                        .build();

                keyGenerator.init(keyGenParameterSpec);
                keyGenerator.generateKey();
            }
            // The password is null and the cast holds for the AES entry created under this alias.
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // Every caught error ends here with null, which encrypt and decrypt take as the cue to use
        // FallbackCipher.
        return null;
    }
}
