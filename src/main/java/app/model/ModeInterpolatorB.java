/*
 * Android Interpolator that fixes a mode at construction and maps each progress value through
 * InterpolatorType.interpolateB.
 */
package app.model;

import android.view.animation.Interpolator;

final class ModeInterpolatorB implements Interpolator {
    private final int mode;

    public ModeInterpolatorB(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float progress) {
        return InterpolatorType.interpolateB(mode, progress);
    }
}
