package app.model;

import android.widget.ImageView;

/**
 * Puts drawable resources into image views.
 */
public final class Images {
    private Images() {
    }

    /** Sets the resource; with clearFirst, any image loaded into the view before is dropped first. */
    public static void setResource(ImageView view, int resId, boolean clearFirst) {
        if (view == null) {
            return;
        }
        if (clearFirst) {
            ImageLoader.clear(view);
        }
        view.setImageResource(resId);
    }
}
