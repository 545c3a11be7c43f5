package app.model;

import java.util.Collections;

/**
 * Shared empty values for the small collections.
 */
final class SmallUtil {
    private SmallUtil() {
    }

    static <T> Iterable<T> emptyIterable() {
        return Collections.<T>emptyList();
    }
}
