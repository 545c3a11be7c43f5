package app.model;

/**
 * Stands for the app's string decoder (its two-character block step), which is not written here:
 * the strings stay hidden. Each step leaves the pair zeroed, so the callers read a length of 0 and
 * build an empty string.
 */
public final class CipherUtil {

    private CipherUtil() {
    }

    // Stands for the app's string decoder (not written here): leaves the pair zeroed.
    public static void decipherPair(char[] pair, char key1, char key2, char key3, char key4) {
        pair[0] = 0;
        pair[1] = 0;
    }

    // Stands for the app's string decoder (not written here): leaves the pair zeroed.
    public static void transform(char[] pair, char key1, char key2, char key3, char key4) {
        pair[0] = 0;
        pair[1] = 0;
    }

    // Stands for the app's string decoder (not written here): leaves the pair zeroed.
    public static void decrypt(char[] pair, char key1, char key2, char key3, char key4) {
        pair[0] = 0;
        pair[1] = 0;
    }

    // Stands for the app's string decoder (not written here): leaves the pair zeroed.
    public static void decipher(char[] pair, char key1, char key2, char key3, char key4) {
        pair[0] = 0;
        pair[1] = 0;
    }

    // Stands for the app's string decoder (not written here): leaves the pair zeroed.
    public static void decryptPair(char[] pair, char key1, char key2, char key3, char key4) {
        pair[0] = 0;
        pair[1] = 0;
    }
}
