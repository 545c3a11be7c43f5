/*
 * An Interpolator that maps each input v through a static Easing function, chosen by the index
 * fixed at construction.
 */
package app.model;

import android.view.animation.Interpolator;

final class CurveInterpolatorA implements Interpolator {
    private final int index;

    public CurveInterpolatorA(int index) {
        this.index = index;
    }

    @Override
    public final float getInterpolation(float v) {
        return Easing.access$9000(index, v);
    }
}
