package app.model;

/**
 * Stands for the app's string decoder (its character-grid lookups), which is not written here: the
 * strings stay hidden, and every lookup hands back 0.
 */
public final class CharMath {

    private CharMath() {
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int rowOf(char c, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int colOf(char c, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int columnOf(char c, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int inverse(int value, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int shiftOf(int value, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int next(int value, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int combine(int row, int column, char key) {
        return 0;
    }

    // Stands for the app's string decoder (not written here): hands back 0.
    public static int cellAt(int column, int row, char key) {
        return 0;
    }
}
