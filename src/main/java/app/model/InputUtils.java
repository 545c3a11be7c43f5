package app.model;

import android.view.View;

/**
 * Helpers of the profile editor's text inputs and toggles.
 */
public final class InputUtils {

    /**
     * The typed text, sanitized: trimmed, without control characters.
     */
    public static final Func1<Object, String> defaultFilter = new Func1<Object, String>() {
        @Override
        public String call(Object value) {
            return sanitize(value == null ? "" : value.toString());
        }
    };

    /**
     * The typed text as it is.
     */
    public static final Func1<Object, String> plainFilter = new Func1<Object, String>() {
        @Override
        public String call(Object value) {
            return value == null ? "" : value.toString();
        }
    };

    private InputUtils() {
    }

    /**
     * The text trimmed, with control characters other than line breaks removed.
     */
    public static String sanitize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n' || !Character.isISOControl(c)) {
                builder.append(c);
            }
        }
        return builder.toString().trim();
    }

    /**
     * A toggle view shows its checked state as selected.
     */
    public static void setChecked(View toggle, boolean checked) {
        toggle.setSelected(checked);
    }

    public static boolean isChecked(View toggle) {
        return toggle.isSelected();
    }
}
