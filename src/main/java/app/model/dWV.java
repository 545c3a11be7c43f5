package app.model;

import rx.internal.operators.NotificationLite;

/**
 * Reads the latest state a subject keeps: whether it holds a value, and the value.
 */
public final class dWV {

    private dWV() {
    }

    public static boolean ॱᵎ(Object state) {
        return NotificationLite.isNext(state);
    }

    public static <T> T ॱᵔ(Object state) {
        return NotificationLite.getValue(state);
    }
}
