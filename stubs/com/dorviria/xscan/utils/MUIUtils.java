package com.dorviria.xscan.utils;

import android.content.Context;

/** Stand-in for the face scan SDK (not served by a registry): resource helpers. */
public class MUIUtils {
    public static int getDimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }

    /** Pixels for a size in dp. */
    public static int getPixels(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
