/*
 * Produces the encrypted request fields for one request. The constructor draws a random key.
 * getEncodedKey returns that key encrypted and Base64-encoded, and encode encrypts the Base64 form
 * of a JSON body with the same key. The encoded key and every payload from one instance therefore
 * belong together.
 */
package com.dorviria.xscan.utils.encode;

import app.model.Base64Encoder;
import app.model.RequestCipher;

public class MMRequestEncoder {

    private String key;

    public MMRequestEncoder() {
        // A fresh key is drawn per instance, so payloads from different encoders cannot share a
        // key.
        key = RequestCipher.randomKey(12);
    }


    public final String getEncodedKey() {
        String encodedKey;
        try {
            // getBytes uses the platform default charset, here and in encode.
            byte[] bytes = key.getBytes();
            byte[] encryptedKey = RequestCipher.encryptKey(bytes);
            encodedKey = Base64Encoder.encode(encryptedKey);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the caller gets an empty string instead of an exception, so callers
            // must treat "" as an error.
            encodedKey = "";
        }

        return encodedKey;
    }

    /**
     * The JSON is Base64-encoded first, then that text is encrypted with the instance key; a null
     * requestJson ends in the catch and yields "".
     */
    public final String encode(String requestJson) {
        String encodedParams;
        try {
            byte[] bytes = requestJson.getBytes();
            encodedParams = RequestCipher.getInstance().encrypt(
                    Base64Encoder.encode(bytes),
                    key);
        } catch (Exception e) {
            e.printStackTrace();
            encodedParams = "";
        }

        return encodedParams;
    }
}
