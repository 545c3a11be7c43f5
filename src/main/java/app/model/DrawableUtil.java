package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Drawables by resource id.
 */
public final class DrawableUtil {
    private DrawableUtil() {
    }

    public static Drawable get(Context context, int resId) {
        return Drawables.get(context, resId);
    }
}
