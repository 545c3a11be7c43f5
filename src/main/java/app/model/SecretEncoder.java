/*
 * Generates a random key with RequestCipher.randomKey(12) and uses it in two ways.
 * getEncodedSecret encrypts the key itself with RequestCipher and Base64-encodes the result.
 * encrypt Base64-encodes a string and then encrypts it under the key. Both print the exception and
 * return an empty string on failure.
 */
package app.model;

public final class SecretEncoder {
    private String secret;

    public SecretEncoder() {
        secret = RequestCipher.randomKey(12);
    }

    public final String getEncodedSecret() {
        try {
            // getBytes uses the platform default charset.
            byte[] bytes = this.secret.getBytes();
            byte[] digest = RequestCipher.encryptKey(bytes);
            return Base64Encoder.encode(digest);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final String encrypt(String str) {
        try {
            byte[] enBytes = str.getBytes();
            String encoded = Base64Encoder.encode(enBytes);
            return RequestCipher.getInstance().encrypt(encoded, this.secret);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
