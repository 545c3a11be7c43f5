/*
 * Picks a size from a view's measure spec and its parent's. An exact positive size is capped by a
 * positive parent size. Otherwise the parent size wins when the parent is exact and positive, or
 * when it is no larger than the requested size.
 */
package app.model;

import android.view.View;

public final class ViewMeasureUtils {
    public static int resolveMeasuredSize(int size, int parentSize) {
        int mode = View.MeasureSpec.getMode(size);
        int specSize = View.MeasureSpec.getSize(size);
        int parentMode = View.MeasureSpec.getMode(parentSize);
        int parentSpecSize = View.MeasureSpec.getSize(parentSize);
        // 1073741824 is MeasureSpec.EXACTLY; for example, EXACTLY 500 under a parent of size 300
        // gives 300.
        if (mode == 1073741824 && specSize > 0 && parentSpecSize > 0) {
            specSize = Math.min(specSize, parentSpecSize);
        } else if ((mode != 1073741824 || specSize <= 0) && (parentMode == 1073741824 && parentSpecSize > 0 || specSize >= parentSpecSize)) {
            specSize = parentSpecSize;
        }
        return specSize;
    }
}
