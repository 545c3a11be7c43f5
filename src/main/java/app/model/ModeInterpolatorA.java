/*
 * Android Interpolator that fixes a mode at construction and maps each progress value through
 * InterpolatorType.interpolateA.
 */
package app.model;

import android.view.animation.Interpolator;

final class ModeInterpolatorA implements Interpolator {
    private final int mode;

    public ModeInterpolatorA(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float progress) {
        return InterpolatorType.interpolateA(mode, progress);
    }
}
