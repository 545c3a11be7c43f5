package app.model;

/**
 * The app's decoder of the class names CipherRunner loads, under the name its calls give it: the
 * names stay hidden, as ReflectionLoader2 (the same decoder) hands back null.
 */
final class ClassLoaderHelper {

    private ClassLoaderHelper() {
    }

    static Object loadClass(int length, int offset, char key) {
        return ReflectionLoader2.load(key, length, offset);
    }
}
