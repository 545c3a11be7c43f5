package app.model;

/**
 * The app's decoder of the class names ReflectionHelper loads, under the name its payload calls
 * give it: the names stay hidden, as ReflectionLoader2 (the same decoder) hands back null.
 */
final class ReflectionClasses {

    private ReflectionClasses() {
    }

    static Object load(int length, int offset, char key) {
        return ReflectionLoader2.load(key, length, offset);
    }
}
