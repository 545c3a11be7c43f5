package app.model;

import android.content.Context;

/**
 * Reads resources.
 */
public final class ResUtil {

    private ResUtil() {
    }

    public static int color(Context context, int colorRes) {
        return context.getResources().getColor(colorRes);
    }
}
