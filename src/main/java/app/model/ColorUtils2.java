/*
 * Colour helpers: a weighted RGB mix of two colours and a #rrggbb formatter.
 */
package app.model;

import android.graphics.Color;

public final class ColorUtils2 extends Color {

    /**
     * f weights color2 and 1 − f weights color, and the result is opaque; f = 0.25 on reds 200 and
     * 40 gives 50 + 30 = 80.
     */
    public static int blendColors(int color2, int color, float f) {
        float inverse = 1.0f - f;
        return Color.rgb((int) ((((float) Color.red(color2)) * f) + ((float) Color.red(color)) * inverse), (int) ((((float) Color.green(color2)) * f) + ((float) Color.green(color)) * inverse), (int) ((((float) Color.blue(color2)) * f) + ((float) Color.blue(color)) * inverse));
    }

    public static String toString(int color) {
        String hex = Integer.toHexString(color);
        // Drops alpha, so 0xff00ff00 prints as #00ff00; short strings are zero-padded, so 0xabc
        // prints as #000abc.
        if (hex.length() > 6) {
            hex = hex.substring(hex.length() - 6, hex.length());
        }
        return "#" + "000000".substring(0, 6 - hex.length()) + hex;
    }
}
