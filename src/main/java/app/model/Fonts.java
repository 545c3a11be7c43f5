package app.model;

import android.graphics.Typeface;

/**
 * The typeface of a text style, under the names the screens use; each is DimensionUtil's.
 */
public final class Fonts {

    private Fonts() {
    }

    public static Typeface getTypeface(int style) {
        return DimensionUtil.getTypeface(style);
    }

    public static Typeface typeface(int style) {
        return getTypeface(style);
    }

    public static Typeface get(int style) {
        return getTypeface(style);
    }

    public static Typeface byStyle(int style) {
        return getTypeface(style);
    }
}
