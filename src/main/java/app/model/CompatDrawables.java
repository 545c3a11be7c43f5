package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * The short name the code gives the support library's drawable lookup.
 */
public final class CompatDrawables {

    private CompatDrawables() {
    }

    /** The drawable with the resource id, themed for the context. */
    public static Drawable ˋ(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
