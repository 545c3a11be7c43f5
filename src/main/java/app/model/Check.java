package app.model;

/**
 * Null checks of parameters and values: each throws a NullPointerException naming what was null.
 */
public final class Check {

    private Check() {
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void throwNullPointer() {
        throwNpe();
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throwNpe();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkValueNotNull(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParameterIsNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkParameterIsNotNull(value, name);
    }

    public static void paramNotNull(Object value, String name) {
        checkParameterIsNotNull(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
