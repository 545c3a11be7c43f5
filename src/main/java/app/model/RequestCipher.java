package app.model;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The face scan's request encryption: each request key is random text; the parameters are
 * encrypted with it (AES/CBC, the key padded to 16 bytes also serving as the IV) and sent as Base64.
 * The key itself goes to the scan server encrypted with that server's public key, which this build
 * does not hold, so encryptKey refuses.
 */
public final class RequestCipher {
    private static final String KEY_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final RequestCipher INSTANCE = new RequestCipher();

    private RequestCipher() {
    }

    public static RequestCipher getInstance() {
        return INSTANCE;
    }

    public static String randomKey(int length) {
        StringBuilder key = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }

    public static byte[] encryptKey(byte[] key) throws GeneralSecurityException {
        throw new GeneralSecurityException("the scan server's public key is not available");
    }

    public String encrypt(String data, String key) throws GeneralSecurityException {
        byte[] keyBytes = new byte[16];
        byte[] given = key.getBytes();
        System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, keyBytes.length));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        return Base64Encoder.encode(cipher.doFinal(data.getBytes()));
    }
}
