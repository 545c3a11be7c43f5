/*
 * Wraps a BadgeDrawable in an ImageSpan so a text badge sits inline in styled text; bottom padding
 * 4 and horizontal padding 8 are fixed, and toString returns the badge text.
 */
package app.model;

import android.content.Context;
import android.text.style.ImageSpan;

public final class BadgeSpan extends ImageSpan {

    private final String text;

    public BadgeSpan(final Context context, final String text, final int textColor, final int backgroundColor, final int maxWidth,
                     final int spacing, final int radius, final float verticalInset, final int textSize) {
        super(new BadgeDrawable(context, text, textColor, backgroundColor, maxWidth, spacing, radius, verticalInset, textSize, 4, 8), text);
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
