/*
 * Interpolator that passes its fixed index and each input v to a static Easing method.
 */
package app.model;

import android.view.animation.Interpolator;

final class CurveInterpolatorC implements Interpolator {
    private final int index;

    public CurveInterpolatorC(int index) {
        this.index = index;
    }

    @Override
    public final float getInterpolation(float v) {
        return Easing.access$10800(index, v);
    }
}
