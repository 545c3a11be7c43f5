/*
 * Hashes a string with a MessageDigest and returns the digest as hexadecimal text; encodeTail and
 * encodeSuffix first cut the input down to its last few characters. decodeChars supplies both the
 * algorithm name and the padding text. Every method reads and rewrites the static seedA and seedB
 * counters, and their parity picks each branch, so which path runs depends on earlier calls.
 */
package app.model;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex-encoded message digests of a string or of its trailing characters.
 * The seed counters only drive the branch selection below.
 */
@Deprecated
public abstract class StringHasher {
    /**
     * seedA and seedB start at 1 and 0, and each update takes a non-negative sum modulo 128, which
     * keeps both within 0..127.
     */
    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * decodeChars passes these four chars to CipherUtil.transform in the order keyA, keyC, keyB,
     * keyD.
     */
    private static char keyA = 15701;
    private static char keyB = 506;
    private static char keyC = 19309;
    private static char keyD = 49690;

    public static String encode(String str) {
        byte[] digest;
        StringBuffer stringBuffer;
        int i;
        try {
            MessageDigest instance = MessageDigest.getInstance(StringHasher.decodeChars(new char[]{}).intern());
            // getBytes() encodes the string with the platform default charset before digesting.
            instance.update(str.getBytes());
            digest = instance.digest();
            stringBuffer = new StringBuffer();
            i = 0;
        } catch (NoSuchAlgorithmException unused) {
            // An unavailable algorithm name returns an empty result instead of throwing.
            return "";
        }
        while (true) {
            // The loop runs once per digest byte; when i reaches digest.length, it advances seedA
            // and returns the accumulated hex.
            if ((i < digest.length ? 'O' : 'I') == 'I') {
                int i2 = seedB + 39;
                seedA = i2 % 128;
                return stringBuffer.toString();
            }
            int i3 = seedA + 35;
            seedB = i3 % 128;
            // On a first call, seedA is 1, so i3 is 36, which is even; the byte is then masked
            // with 255 to its unsigned value, so byte -1 becomes 255, which is "ff".
            String hexString = i3 % 2 != 0 ? Integer.toHexString(digest[i] | 12593) : Integer.toHexString(digest[i] & 255);
            // A byte below 16 yields one hex digit, for example 10 gives "a"; this loop prepends
            // decodeChars text while the piece is shorter than two characters.
            while (hexString.length() < 2) {
                hexString = StringHasher.decodeChars(new char[]{}).intern() + hexString;
            }
            stringBuffer.append(hexString);
            i++;
        }
    }

    public static String encodeTail(String str) {
        int i2 = seedA + 29;
        seedB = i2 % 128;
        // With seedA at 1, the sum is 30, which is even, so i3 is 22 and the last 11 characters
        // are kept; "abcdefghijklmno" becomes "efghijklmno". An odd sum keeps the last 116
        // characters instead.
        int i3 = i2 % 2 != 0 ? 7 : 22;
        if (i3 != 7) {
            if (str.length() >= 11) {
                str = str.substring(str.length() - 11);
                return StringHasher.encode(str);
            }
        } else {
            if (str.length() >= 116) {
                str = str.substring(str.length() - 116);
                return StringHasher.encode(str);
            }
        }
        // Only input shorter than the chosen window reaches here; it is hashed whole after seedA
        // advances.
        int i4 = seedB + 15;
        seedA = i4 % 128;
        return StringHasher.encode(str);
    }

    public static String encodeSuffix(String str) {
        int i = seedB + 45;
        seedA = i % 128;
        int i2;
        // With seedB at its initial 0, i is 45, which is odd, so the last 8 characters are kept
        // and "hello world" becomes "lo world"; an even sum keeps the last 62. Shorter input is
        // hashed unchanged.
        if ((i % 2 == 0 ? 'Y' : 'F') != 'F') {
            if (str.length() < 62) {
                i2 = seedB + 115;
                seedA = i2 % 128;
            } else {
                str = str.substring(str.length() - 62);
            }
        } else {
            if (str.length() < 8) {
                i2 = seedB + 115;
                seedA = i2 % 128;
            } else {
                str = str.substring(str.length() - 8);
            }
        }
        return StringHasher.encode(str);
    }

    private static String decodeChars(char[] cArr) {
        // Input length must otherwise be even, because each step reads cArr[i + 1].
        if (cArr.length == 0) return ""; // the encoded text is absent: nothing is decoded
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        int i = 0;
        while (true) {
            if ((i < cArr.length ? 'I' : '-') == '-') {
                break;
            }
            int i2 = seedA + 47;
            seedB = i2 % 128;
            cArr3[0] = cArr[i];
            int i3 = i + 1;
            cArr3[1] = cArr[i3];
            // Each pair of chars is transformed together, and the result is written back into the
            // same two positions of cArr2.
            CipherUtil.transform(cArr3, keyA, keyC, keyB, keyD);
            cArr2[i] = cArr3[0];
            cArr2[i3] = cArr3[1];
            i += 2;
            int i4 = seedB + 9;
            seedA = i4 % 128;
        }
        // The first decoded char gives the count of chars taken from index 1 onward, so it must
        // not exceed cArr.length - 1.
        char length = cArr2[0];
        String str = new String(cArr2, 1, length);
        int i5 = seedA + 117;
        seedB = i5 % 128;
        if (i5 % 2 != 0) {
            // Throws NullPointerException when this branch is taken
            ((StringHasher) null).baseHashCode();
        }
        return str;
    }

    /**
     * super is Object here, so this returns the identity hash code.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
