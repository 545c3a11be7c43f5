package app.model;

import javax.annotation.Nullable;

public final class StringUtils {
    /**
     * True for null or a zero-length string. Whitespace-only text counts as non-empty.
     */
    public static boolean isEmpty(@Nullable String value) {
        return value == null || value.length() == 0;
    }

    /** True for null or text of whitespace alone. */
    public static boolean isBlank(@Nullable String value) {
        return value == null || value.trim().length() == 0;
    }

    /** A field's error text as the input fields show it; null stays null. */
    public static CharSequence format(@Nullable String message) {
        return message;
    }

    public static CharSequence formatError(@Nullable String message) {
        return format(message);
    }

    public static CharSequence toStyledText(@Nullable String message) {
        return format(message);
    }
}
