package app.model;

import android.view.animation.Interpolator;

/**
 * Another name for Easing's power curves, by letter: A accelerates, B decelerates, C accelerates
 * and then decelerates; the mode is the power.
 */
final class InterpolatorType {

    private InterpolatorType() {
    }

    interface InterpolatorFactory extends Easing.InterpolatorFactory {
    }

    static Interpolator createInterpolatorA(int mode) {
        return new ModeInterpolatorA(mode);
    }

    static Interpolator createInterpolatorB(int mode) {
        return new ModeInterpolatorB(mode);
    }

    static Interpolator createInterpolatorC(int mode) {
        return Easing.access$19700(mode);
    }

    static float interpolateA(int mode, float progress) {
        return Easing.access$9000(mode, progress);
    }

    static float interpolateB(int mode, float progress) {
        return Easing.access$10500(mode, progress);
    }
}
