package app.model;

import android.text.style.StyleSpan;

/**
 * Text styles for spans.
 */
public final class SpanStyles {

    private SpanStyles() {
    }

    /**
     * A span of the typeface style (Typeface.BOLD, ITALIC, BOLD_ITALIC; 3 is bold italic).
     */
    public static StyleSpan of(int style) {
        return new StyleSpan(style);
    }
}
