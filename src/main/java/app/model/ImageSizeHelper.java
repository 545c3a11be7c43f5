/*
 * Appends a size query to an image URL. The width is one of four fixed values, picked by snapping
 * a view's measured width to the nearest of them. The picked size is kept per target in static
 * fields shared across all callers.
 */
package app.model;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageSizeHelper {
    private static ArrayList<Integer> imageSizes = CollectionUtils.arrayListOf(Integer.valueOf(180), Integer.valueOf(480), Integer.valueOf(720), Integer.valueOf(960));
    private static int momentImageSize = 0;
    private static int drawerImageSize = 0;

    public enum ImageSizeTarget {
        drawer,
        moment
    }

    // The size for each target is computed once from the first measured view and then reused.
    public static String appendImageSize(String original, ImageSizeTarget type, View targetView) {
        int width;
        // A missing or unmeasured view falls back to 720 without touching the cached sizes, so a
        // later call with a measured view can still fill them.
        if (targetView == null || targetView.getWidth() <= 0) {
            width = 720;
        } else if (type == ImageSizeTarget.drawer) {
            if (drawerImageSize <= 0) {
                drawerImageSize = nearestImageSize(targetView.getWidth());
            }
            width = drawerImageSize;
        } else {
            if (momentImageSize <= 0) {
                momentImageSize = nearestImageSize(targetView.getWidth());
            }
            width = momentImageSize;
        }
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(width);
        // Example: a width of 480 appends "?format=max_480xX" to original.
        return original + String.format("?format=max_%dxX", objArr);
    }

    // Picks the predefined size closest to the given width, preferring the larger one on a tie.
    private static int nearestImageSize(int adjustedWidth) {
        int before = 0;
        Iterator it = imageSizes.iterator();
        while (it.hasNext()) {
            Integer size = (Integer) it.next();
            if (size.intValue() < adjustedWidth) {
                before = size.intValue();
            } else if (before == 0 || size.intValue() - adjustedWidth <= adjustedWidth - before) {
                return size.intValue();
            } else {
                return before;
            }
        }
        return before;
    }
}
