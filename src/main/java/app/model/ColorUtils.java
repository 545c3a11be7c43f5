package app.model;

import android.graphics.Color;

public final class ColorUtils {
    /**
     * "#rrggbb" or "#aarrggbb" (or a colour name Color knows) as a colour int; bad text throws.
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    /**
     * 判断是否是浅颜色
     *
     * @param color 颜色
     * @return 是否是浅色
     */
    public static boolean isLightColor(int color) {
        // Weighted RGB brightness; the weights sum to 1.0. White gives sqrt(1.0 * 255²) = 255 and
        // black gives 0; above 130 counts as light.
        @SuppressWarnings("NumericCastThatLosesPrecision")
        double darkness =
                0.241 * (Color.red(color) * Color.red(color)) +
                        0.691 * (Color.green(color) * Color.green(color)) +
                        0.068 * (Color.blue(color) * Color.blue(color));
        darkness = Math.sqrt(darkness);
        return darkness > 130;
    }
}
