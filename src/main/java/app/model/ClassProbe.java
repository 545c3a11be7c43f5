/*
 * Checks once, during class initialization, whether libcore.io.Memory can be loaded and whether
 * Robolectric is on the classpath.
 */
package app.model;

@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
final class ClassProbe {
    private static final Class<?> memoryClass = loadClass("libcore.io.Memory");
    private static final boolean robolectricPresent =
            loadClass("org.robolectric.Robolectric") != null;

    static boolean isLibcoreAvailable() {
        return memoryClass != null && !robolectricPresent;
    }

    static Class<?> getMemoryClass() {
        return memoryClass;
    }

    private static <T> Class<T> loadClass(String name) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }
}
