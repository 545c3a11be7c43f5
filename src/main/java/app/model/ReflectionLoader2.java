package app.model;

/**
 * Stands for the app's string decoder that names a class to load by reflection, which is not
 * written here: the names stay hidden, and it hands back null (its callers catch the failure and
 * keep their default).
 */
public final class ReflectionLoader2 {

    private ReflectionLoader2() {
    }

    // Stands for the app's string decoder (not written here): hands back null.
    public static Object load(char key, int length, int offset) {
        return null;
    }
}
