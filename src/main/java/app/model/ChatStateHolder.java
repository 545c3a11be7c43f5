package app.model;

import rx.internal.operators.NotificationLite;

/**
 * Reads the latest entry of a subject (BehaviorSubject.getValue() and the like). An entry holds a
 * value when it is neither absent (null) nor a completion or error notification; the value itself
 * may be null when null was emitted. The other names the callers use are forwarders.
 */
public final class ChatStateHolder {
    private ChatStateHolder() {
    }

    public static boolean hasValue(Object entry) {
        return NotificationLite.isNext(entry);
    }

    /**
     * The value an entry holds; call only when hasValue is true.
     */
    public static Object getValue(Object entry) {
        return NotificationLite.getValue(entry);
    }

    public static Object unwrap(Object entry) {
        return getValue(entry);
    }

    public static boolean hasNoValue(Object entry) {
        return !hasValue(entry);
    }

    public static boolean isPresent(Object entry) {
        return hasValue(entry);
    }

    public static boolean isValid(Object entry) {
        return hasValue(entry);
    }

    public static boolean isValue(Object entry) {
        return hasValue(entry);
    }

    public static boolean hasConfig(Object entry) {
        return hasValue(entry);
    }

    public static Object getConfig(Object entry) {
        return getValue(entry);
    }

    public static Object getSettings(Object entry) {
        return getValue(entry);
    }
}
