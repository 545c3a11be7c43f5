package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The screens' name for reading a drawable resource, and the colour of a plain colour drawable.
 */
public final class Drawables {

    private Drawables() {
    }

    public static Drawable get(Context context, int resId) {
        return DrawableLoader.get(context, resId);
    }

    public static int colorOf(Drawable drawable) {
        return DrawableUtils.colorOf(drawable);
    }
}
