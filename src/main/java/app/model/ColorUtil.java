package app.model;

import android.graphics.Color;

/**
 * Colour helpers shared by the screens.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /** A "#rrggbb" or "#aarrggbb" string as a colour int. */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    /** The colour ratio of the way from one colour to the other, channel by channel. */
    public static int blend(int from, int to, float ratio) {
        float keep = 1f - ratio;
        return Color.argb(
                Math.round(Color.alpha(from) * keep + Color.alpha(to) * ratio),
                Math.round(Color.red(from) * keep + Color.red(to) * ratio),
                Math.round(Color.green(from) * keep + Color.green(to) * ratio),
                Math.round(Color.blue(from) * keep + Color.blue(to) * ratio));
    }
}
