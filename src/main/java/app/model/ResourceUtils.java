package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Reads colours and drawables from the app's resources.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableLoader.getDrawable(context, resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /** A drawable of its own for the resource, so changing its bounds or tint leaves other users alone. */
    public static Drawable getConstantDrawableWithIndex(Context context, int resId) {
        Drawable drawable = getDrawable(context, resId);
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable(context.getResources()).mutate() : drawable.mutate();
    }
}
