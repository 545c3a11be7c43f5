/*
 * Pairs a source and target Rect.
 */
package app.model;

import android.graphics.Rect;
import android.graphics.RectF;

public final class RectPair {
    final Rect source;
    final Rect target;

    /**
     * Shifts `rectf1` into coordinates relative to `rectf`'s top-left corner, rounding each edge.
     * For example, outer left 10 and top 20 with inner edges 15.4, 30.6, 50, 60 gives 5, 11, 40,
     * 40.
     */
    public static Rect relativeRect(RectF rectf, RectF rectf1) {
        float f = rectf.left;
        float f1 = rectf.top;
        return new Rect(Math.round(rectf1.left - f), Math.round(rectf1.top - f1), Math.round(rectf1.right - f), Math.round(rectf1.bottom - f1));
    }

    public RectPair(Rect source, Rect target) {
        this.source = source;
        this.target = target;
    }
}
