package app.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

/**
 * Texts of the profile page: labels of values and texts with their numbers highlighted.
 */
public final class ProfileText {

    private static final int[] LABEL_COLORS = {
            0xFFFF7A8A, 0xFF7AB8FF, 0xFFFFB54C, 0xFF6FD3A0, 0xFFB18CFF, 0xFF4FC6E0
    };

    private ProfileText() {
    }

    /**
     * The label shown for a value, such as a star sign; empty for none.
     */
    public static String labelOf(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * The background color of a value's label; each value keeps one color.
     */
    public static int colorOf(Object value) {
        if (value == null) {
            return LABEL_COLORS[0];
        }
        return LABEL_COLORS[(value.toString().hashCode() & 0x7fffffff) % LABEL_COLORS.length];
    }

    /**
     * A description of a value, such as the mutual friends count; empty for none.
     */
    public static String describe(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * The text with each run of digits in color (0 keeps the text's own color) and style.
     */
    public static SpannableStringBuilder highlight(CharSequence text, int color, CharacterStyle style) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int i = 0;
        int length = builder.length();
        while (i < length) {
            if (!Character.isDigit(builder.charAt(i))) {
                i++;
                continue;
            }
            int start = i;
            while (i < length && (Character.isDigit(builder.charAt(i)) || builder.charAt(i) == '+')) {
                i++;
            }
            if (color != 0) {
                builder.setSpan(new ForegroundColorSpan(color), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (style != null) {
                builder.setSpan(CharacterStyle.wrap(style), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
