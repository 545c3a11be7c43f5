package v;

import android.graphics.Typeface;

/**
 * The typeface the icon glyphs (such as the heart of the letter index) are drawn in. The app ships
 * no icon font, so the glyphs come from the system's default typeface.
 */
public final class IconFont {

    public static Typeface typeface = Typeface.DEFAULT;

    private IconFont() {
    }
}
