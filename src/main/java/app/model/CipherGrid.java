package app.model;

/**
 * Stands for the app's string decoder (its character-grid lookups), which is not written here: the
 * strings stay hidden, and every lookup hands back 0.
 */
public final class CipherGrid {

    private CipherGrid() {
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int rowOf(char c, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int columnOf(char c, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int shift(int value, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int indexAt(int row, int column, char key) {
        return 0;
    }
}
