package app.model;

/**
 * Stands for the app's string decoder, which is not written here: the strings stay hidden, and
 * every lookup hands back "".
 */
public final class StringTable {

    private StringTable() {
    }

    // Stands for the app's string decoder (not written here): hands back "".
    public static String decode(int length, int offset, char key) {
        return "";
    }
}
