package app.model;

import android.widget.ImageView;

/**
 * Shows images the app carries in its own resources.
 */
public final class LocalImageLoader {

    private LocalImageLoader() {
    }

    /** Shows the drawable; with fit set, it is scaled to fill the view. */
    public static void loadResourceImage(ImageView view, int resId, boolean fit) {
        if (fit) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageResource(resId);
    }
}
