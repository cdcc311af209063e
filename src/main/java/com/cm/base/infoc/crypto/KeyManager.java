/*
 * Hands out an AES-128 key paired with a copy of it encrypted under an embedded RSA public key,
 * and reuses one pair across calls. The constructor decodes the public key and sets up the AES
 * generator. getCurrentKey returns the cached KeyMaterial until it is 1200 seconds old or has been
 * handed out 1000 times, then builds a new one. getCurrentKey reads and writes the cache fields
 * only inside blocks synchronized on the static lock.
 */
package com.cm.base.infoc.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final
class KeyManager
{
    private static final Object      lock = new Object();
    private              KeyMaterial cachedKey;
    private              PublicKey   publicKey;
    private              KeyGenerator keyGenerator;
    private              int          useCount;
    private              long lastTime;

    private KeyManager() throws GeneralSecurityException
    {
        SecureRandom secureRandom = new SecureRandom();
        X509EncodedKeySpec publicKeySpec = buildPublicKeySpec();
        publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);
        keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(128, secureRandom);
        useCount = 0;
        lastTime = 0;
    }

    static KeyManager create() throws GeneralSecurityException
    {
        return new KeyManager();
    }

    public static int getVersion()
    {
        return 1;
    }

    public final
    KeyMaterial getCurrentKey() throws GeneralSecurityException
    {
        // Times are whole seconds and lastTime starts at 0, so the first call builds a key. A key
        // made at second 5000 is reused through second 6199, unless it has already been handed out
        // 1000 times.
        long now = System.currentTimeMillis() / 1000;
        synchronized (lock) {
            if (now - lastTime < 1200 && useCount < 1000) {
                useCount++;
                return cachedKey;
            }
        }
        // Generation and RSA-OAEP wrapping run outside the lock, so two threads can both build a
        // key here.
        SecretKey secretKey = keyGenerator.generateKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encryptedKey = cipher.doFinal(secretKey.getEncoded());
        KeyMaterial material = new KeyMaterial(
            secretKey, encryptedKey);
        synchronized (lock) {
            // The condition is checked again because another thread may have stored its key
            // meanwhile. In that case this thread's key is dropped and the stored one is returned,
            // so concurrent callers share one key.
            if (now - lastTime >= 1200 || useCount >= 1000) {
                cachedKey = material;
                lastTime = now;
                useCount = 0;
            }

            useCount++;
            return cachedKey;
        }
    }

    private static
    X509EncodedKeySpec buildPublicKeySpec()
    {
        byte[] bytes = new byte[162];
        char[] hex = "30819f300d06092a864886f70d010101050003818d0030818902818100b646df99e524554bcb6eb8ad331f94cd142a79546abae324cb52afe5551ad9db5ae41c2ea1fd62a23c3ef137f581274fab30475b55a68142775f8b1d80bf4548e0d10d9d866b7d0af7a52f75cafda3a22fcdafc99740915960dcec35e893f3c202b580b1e8dd2e9b43395d2bf36a1a9b51d5506be8fa56ccbed79d3558d356cf0203010001".toCharArray();
        // Each pair of hex digits fills one byte of the array, in order.
        for (int i = 0; i < hex.length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex[i], 16) << 4) + Character.digit(hex[i + 1], 16));
        }
        return new X509EncodedKeySpec(bytes);
    }
}
