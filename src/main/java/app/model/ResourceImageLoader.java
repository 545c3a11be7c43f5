package app.model;

import android.widget.ImageView;

/**
 * Loads drawable resources into image views.
 */
public final class ResourceImageLoader {
    private ResourceImageLoader() {
    }

    public static void load(ImageView view, int resId, boolean clearFirst) {
        Images.setResource(view, resId, clearFirst);
    }
}
