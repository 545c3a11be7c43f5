package app.model;

import android.text.style.StyleSpan;

/** The text style spans of the sign-up screens' highlighted links (a Typeface style: 1 bold, 2 italic, 3 both). */
public final class SpanHelper {

    private SpanHelper() {
    }

    public static StyleSpan styleOf(int style) {
        return new StyleSpan(style);
    }

    public static StyleSpan createSpan(int style) {
        return styleOf(style);
    }
}
