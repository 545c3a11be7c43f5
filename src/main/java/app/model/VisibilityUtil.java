package app.model;

import android.view.View;

/**
 * Visibility checks for views.
 */
public final class VisibilityUtil {

    private VisibilityUtil() {
    }

    /** True when the view and every parent up to the window are visible. */
    public static boolean isFullyVisible(View view) {
        return view != null && view.isShown();
    }
}
