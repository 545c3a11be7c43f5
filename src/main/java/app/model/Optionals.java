package app.model;

import rx.internal.operators.NotificationLite;

/**
 * Reads a value as a subject stores it (RxJava's NotificationLite form): whether it holds an item,
 * and the item (null is kept as a null item). A subject with no item yet, or one that has ended,
 * holds none.
 */
public final class Optionals {

    private Optionals() {
    }

    public static boolean isPresent(Object stored) {
        return stored != null && NotificationLite.isNext(stored);
    }

    public static Object get(Object stored) {
        return NotificationLite.getValue(stored);
    }

    public static Object unwrap(Object stored) {
        return get(stored);
    }
}
