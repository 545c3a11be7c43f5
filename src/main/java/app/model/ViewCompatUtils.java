package app.model;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View calls that differ between platform versions.
 */
public final class ViewCompatUtils {
    private ViewCompatUtils() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
