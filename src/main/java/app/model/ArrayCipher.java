package app.model;

/**
 * Stands for the app's string decoder (its keyed array step), which is not written here: the
 * strings stay hidden. It hands back only a zeroed four-character header, so the callers, which
 * drop the header, build an empty string.
 */
public final class ArrayCipher {

    private ArrayCipher() {
    }

    // Stands for the app's string decoder (not written here): hands back a zeroed header alone.
    public static char[] decode(long key, char[] encoded) {
        return new char[4];
    }

    // Stands for the app's string decoder (not written here): hands back a zeroed header alone.
    public static char[] decrypt(long key, char[] encoded) {
        return new char[4];
    }
}
