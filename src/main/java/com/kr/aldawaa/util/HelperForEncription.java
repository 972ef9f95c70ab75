/*
 * Derives an AES key from a password and encrypts a string with it. generatekey hashes the
 * password's UTF-8 bytes with SHA-256, and encrept passes that key to an AES cipher and returns
 * Base64 text.
 */
package com.kr.aldawaa.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class HelperForEncription {
    // Encrypts the data with an AES key derived from the password, returned as Base64
    private String encrept(String Data, String password) throws Exception {
        javax.crypto.spec.SecretKeySpec key=generatekey(password);
        // Only the algorithm is named, so the mode and padding come from the security provider's
        // defaults.
        javax.crypto.Cipher c=javax.crypto.Cipher.getInstance("AES");
        c.init(javax.crypto.Cipher.ENCRYPT_MODE,key);
        byte[] encrepteddata=c.doFinal(Data.getBytes());
        return Base64.encodeToString(encrepteddata,Base64.DEFAULT);
    }
    private SecretKeySpec generatekey(String password) throws Exception {
        final MessageDigest messageDigest=MessageDigest.getInstance("SHA-256");
        byte[] bytes =password.getBytes(StandardCharsets.UTF_8);
        messageDigest.update(bytes,0, bytes.length);
        // A SHA-256 digest is 32 bytes, so the key is a 256-bit AES key, and the same password
        // always gives the same key.
        byte[] key=messageDigest.digest();
        return new SecretKeySpec(key,"AES");
    }
}
