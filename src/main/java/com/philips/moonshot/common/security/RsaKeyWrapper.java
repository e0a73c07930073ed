/*
 * Keeps an RSA key pair from the Android key store under the caller's alias, plus one
 * RSA/ECB/PKCS1Padding Cipher. The constructor loads the store, generates the pair only if the
 * alias is absent, and then reads the entry back, so repeated construction with the same name
 * reuses one pair. wrap and unwrap initialize the shared Cipher again on every call, with the
 * public key for wrapping and the private key for unwrapping, so either can follow the other.
 */
package com.philips.moonshot.common.security;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

/**
 * Provides a mechanism for encrypting (and decrypting) AES keys using the RSA algorithm.
 */
public class RsaKeyWrapper {

    private final KeyPair keyPair;
    private final Cipher cipher;

    public RsaKeyWrapper(Context context, String keyName) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, NoSuchPaddingException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        if (!keyStore.containsAlias(keyName)) {
            createKeyPair(context, keyName);
        }

        // The store hands back a private key and its certificate rather than a KeyPair, so the
        // public half is taken from the certificate.
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyName, null);
        keyPair = new KeyPair(entry.getCertificate().getPublicKey(), entry.getPrivateKey());
        cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    }

    private static void createKeyPair(Context context, String keyName) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        Calendar notBefore = new GregorianCalendar();
        Calendar notAfter = new GregorianCalendar();
        // The certificate runs from creation until 100 years later; a pair created in year Y
        // expires in year Y+100.
        notAfter.add(Calendar.YEAR, 100);

        // The subject is CN= followed by the alias, with serial number 1.
        KeyPairGeneratorSpec specification = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(keyName)
                .setSubject(new X500Principal("CN=" + keyName))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(notBefore.getTime())
                .setEndDate(notAfter.getTime())
                .build();

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        // If generation throws IllegalStateException, the alias entry is deleted and generation is
        // tried once more; a second failure propagates to the caller.
        try {
            generator.initialize(specification);
            generator.generateKeyPair();
        } catch (IllegalStateException e) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.deleteEntry(keyName);
            generator.initialize(specification);
            generator.generateKeyPair();
        }
    }

    /**
     * Wraps (encrypts) the specified AES key using the embedded RSA key.
     */
    public byte[] wrap(SecretKey key) throws InvalidKeyException, IllegalBlockSizeException {
        cipher.init(Cipher.WRAP_MODE, keyPair.getPublic());
        return cipher.wrap(key);
    }

    /**
     * Unwraps (decrypts) the specified data into an AES key using the embedded RSA key.
     */
    public SecretKey unwrap(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException {
        cipher.init(Cipher.UNWRAP_MODE, keyPair.getPrivate());
        // The result is always typed as an AES secret key; data wrapped under another key pair
        // cannot be unwrapped here.
        return (SecretKey) cipher.unwrap(data, "AES", Cipher.SECRET_KEY);
    }
}
