/*
 * Builds RC4 state by filling sBox with 0..255 and permuting it with the key.
 */
package app.model;

public final class Rc4Cipher extends BaseCipher {

    byte[] sBox = new byte[256];
    int x = 0;
    int y = 0;

    public Rc4Cipher(byte[] keyBytes) {
        super(256);

        // 初始化S-box
        for (int i = 0; i < 256; i++) {
            sBox[i] = (byte) i;
        }

        // KSA - Key-Scheduling Algorithm
        int j = 0;
        // keyBytes must be non-empty or the modulo throws ArithmeticException; & 0xFF keeps j in
        // 0..255 even though bytes are signed.
        for (int i = 0, keyIndex = 0; i < 256; i++, keyIndex = (keyIndex + 1) % keyBytes.length) {
            j = (j + sBox[i] + keyBytes[keyIndex]) & 0xFF;

            byte temp = sBox[i];
            sBox[i] = sBox[j];
            sBox[j] = temp;
        }
    }
}
