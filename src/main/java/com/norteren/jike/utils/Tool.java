/*
 * Computes an HMAC-SHA1 signature of a text with a secret key, both encoded as UTF-8, and returns
 * the digest as Base64 text.
 */
package com.norteren.jike.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Tool {
    public static String macSignature(final String text, final String secretKey) throws InvalidKeyException, NoSuchAlgorithmException {
        final Charset asciiCs = Charset.forName("UTF-8");
        final Mac sha384MAC = Mac.getInstance("HmacSHA1");
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(asciiCs),"HmacSHA1");
        sha384MAC.init(secretKeySpec);
        final byte[] macData = sha384MAC.doFinal(text.getBytes(asciiCs));
        // NO_WRAP keeps the 20-byte digest as one 28-character string with no trailing newline.
        byte[] encodedBytes = Base64.encode(macData, Base64.NO_WRAP);
        return new String(encodedBytes, asciiCs);
    }
}
