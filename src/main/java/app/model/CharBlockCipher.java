package app.model;

/**
 * Stands for the app's string decoder (its four-character block step), which is not written here:
 * the strings stay hidden, and each block is left zeroed.
 */
public final class CharBlockCipher {

    private CharBlockCipher() {
    }

    // Stands for the app's string decoder (not written here): leaves the block zeroed.
    public static void transform(char[] block, int[] key, boolean encrypt) {
        java.util.Arrays.fill(block, '\0');
    }
}
