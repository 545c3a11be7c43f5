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
}
