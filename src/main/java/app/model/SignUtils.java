/*
 * Builds a signature: a SHA-256 hash of random, key, user id and time, salted with signVersion, is
 * prefixed with the reversed random string's UTF-8 bytes, then SHA-1 hashed and Base64 encoded. A
 * missing algorithm causes a caught NullPointerException and a null result.
 */
package app.model;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignUtils {
  public static String sign(String pubKey, String userId, String signTime, String random, String signVersion) {
    try {
      // String concatenation turns a null argument into the text null rather than failing.
      byte[] hashed = hash(random + pubKey + userId + signTime, "SHA-256", signVersion);
      byte[] prefix = (new StringBuilder()).append(random).reverse().toString().getBytes("UTF-8");
      byte[] combined = new byte[prefix.length + hashed.length];
      System.arraycopy(prefix, 0, combined, 0, prefix.length);
      System.arraycopy(hashed, 0, combined, prefix.length, hashed.length);
      // Flag 2 is Base64.NO_WRAP, giving a single line.
      return android.util.Base64.encodeToString(digest(combined, "SHA-1"), 2);
    } catch (UnsupportedEncodingException | NullPointerException e) {
      return null;
    }
  }

  public static byte[] hash(String data, String algorithm, String salt) {
    // Uses the platform default charset, unlike the UTF-8 prefix.
    byte[] src = data.getBytes();

    MessageDigest digest = null;
    try {
      digest = MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
    digest.update(src);
    // The salt is added only when non-empty, so a null and an empty salt hash alike.
    if (!TextUtils.isEmpty(salt)) {
      digest.update(salt.getBytes());
    }

    return digest.digest();
  }

  public static byte[] digest(byte[] src, String algorithm) {
    byte[] digest = null;
    MessageDigest emptyDigest;
    try {
      emptyDigest = MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      return digest;
    }
    emptyDigest.update(src);
    return emptyDigest.digest();
  }
}
