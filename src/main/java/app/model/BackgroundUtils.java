package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets view backgrounds.
 */
public final class BackgroundUtils {

    private BackgroundUtils() {
    }

    /** A null drawable clears the background. */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
