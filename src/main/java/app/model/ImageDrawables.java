/*
 * Drawable helpers: a Fresco scale type that right-aligns content, solid paint drawables with
 * rounded corners, and a black gradient whose alpha holds steady over a leading part before
 * ramping.
 */
package app.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;

public final class ImageDrawables {

    /**
     * Draws at natural size: x lines up the right edges and y centres the content vertically, each
     * rounded with +0.5; content 50 x 40 in 200 x 100 bounds at the origin lands at (150, 30).
     */
    public static com.facebook.drawee.drawable.ScalingUtils.ScaleType rightAlignMatrix = (matrix1, rect, contentWidth, contentHeight, focusX, focusY) -> {
        matrix1.setTranslate((int) ((rect.left + rect.width() - contentWidth) + 0.5f), (int) ((rect.top + (rect.height() - contentHeight) * 0.5f) + 0.5f));
        return (matrix1);
    };

    public static Drawable createRoundedColorDrawable(int color, float radius) {

        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setCornerRadius(radius);
        paintDrawable.getPaint().setColor(color);
        return paintDrawable;
    }

    public static Drawable createRoundedColorDrawable(int color, float[] radius) {

        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setCornerRadii(radius);
        paintDrawable.getPaint().setColor(color);
        return paintDrawable;
    }

    public static Drawable createGradientDrawable(double solidFraction, double startAlpha, double endAlpha, GradientDrawable.Orientation doubleTopLeftOrientation) {
        int doubleMAX_INDEX = 1000;
        // The array holds floor(1000 × solidFraction) solid entries plus 1000 ramp entries; 0.5
        // gives 500 + 1000, and since GradientDrawable spaces colours evenly, the solid part
        // covers a third.
        int[] alphas = new int[((int) Math.floor(doubleMAX_INDEX * solidFraction)) + doubleMAX_INDEX];
        for (int i = 0; i < alphas.length - doubleMAX_INDEX; i++) {
            alphas[i] = Color.argb((int) (startAlpha * 255), 0, 0, 0);
        }
        for (int i = 0; i < doubleMAX_INDEX; i++) {
            // Runs linearly from startAlpha at i = 0 to exactly endAlpha at i = 999; the fractions
            // become 0–255 by truncation.
            double alpha = startAlpha + ((((endAlpha - startAlpha) * Math.pow(i, 1)) / Math.pow(doubleMAX_INDEX - 1, 1)));
            int[] target = alphas;
            target[(alphas.length - doubleMAX_INDEX) + i] = Color.argb((int) (alpha * 255), 0, 0, 0);
        }
        return new GradientDrawable(doubleTopLeftOrientation, alphas);
    }
}
