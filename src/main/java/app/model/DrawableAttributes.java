/*
 * Holds optional drawable settings and applies to a Drawable only the ones that were set, with -1
 * in the int fields meaning unset.
 */
package app.model;

import android.annotation.SuppressLint;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableAttributes {
    int alpha = -1;
    /**
     * Kept apart from colorFilter so that a null filter can still be applied on purpose, which
     * clears the target's filter.
     */
    boolean hasColorFilter = false;
    /**
     * Tri-state, like dither: -1 leaves the target alone, 0 turns the setting off and any other
     * value turns it on.
     */
    int filterBitmap = -1;
    int dither = -1;
    ColorFilter colorFilter = null;

    @SuppressLint({"Range"})
    public final void applyTo(Drawable target) {
        if (target == null) {
            return;
        }
        if (this.alpha != -1) {
            target.setAlpha(this.alpha);
        }
        if (this.hasColorFilter) {
            target.setColorFilter(this.colorFilter);
        }
        if (this.dither != -1) {
            target.setDither(this.dither != 0);
        }
        if (this.filterBitmap != -1) {
            target.setFilterBitmap(this.filterBitmap != 0);
        }
    }
}
