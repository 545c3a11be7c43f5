/*
 * Builds GradientDrawable backgrounds. createGradient makes a left-to-right two-color gradient
 * from hex strings, with a corner radius given in dp. roundRect and its alias rounded make a
 * one-color rounded rectangle whose radius is already in pixels.
 */
package app.model;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public final class GradientFactory {
    public static GradientDrawable createGradient(String str, String str2, int i) {
        String str3;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        int[] iArr = new int[2];
        // A missing leading # is added, so "ff0000" and "#ff0000" parse alike. Color.parseColor
        // throws IllegalArgumentException on any other malformed text, and a null string fails at
        // startsWith with NullPointerException.
        if (str.startsWith("#")) {
            str3 = str;
        } else {
            str3 = "#" + str;
        }
        iArr[0] = Color.parseColor(str3);
        if (!str2.startsWith("#")) {
            str2 = "#" + str2;
        }
        iArr[1] = Color.parseColor(str2);
        // Only createGradient converts from dp; roundRect uses its radius as given.
        float dpToPx = DisplayUtils.dpToPx(i);
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, iArr);
        // Shape 0 is GradientDrawable.RECTANGLE, so the radius rounds all four corners.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(dpToPx);
        return gradientDrawable;
    }

    /** A rectangle of one color with rounded corners; the radius is in pixels. */
    public static GradientDrawable roundRect(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static GradientDrawable rounded(int color, float radius) {
        return roundRect(color, radius);
    }
}
