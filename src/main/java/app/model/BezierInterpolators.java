package app.model;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

/** Cubic Bézier easing curves from (0, 0) to (1, 1) through two control points. */
public final class BezierInterpolators {

    public static Interpolator create(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }
}
