package app.model;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs the web pages' MAC Authorization header: the signature is the SHA-256 digest of the
 * access token, the request time and the nonce, in that order, Base64 encoded on one line.
 */
public final class RequestSigner {

    private RequestSigner() {
    }

    /** An empty token still signs; a platform without SHA-256 gives "". */
    public static String sign(String token, String time, String nonce) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((token + time + nonce).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
