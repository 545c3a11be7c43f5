/*
 * Stateless singleton factory that builds an Interpolator for an integer mode by delegating to
 * InterpolatorType.createInterpolatorA.
 */
package app.model;

import android.view.animation.Interpolator;

final class ModeInterpolatorFactoryA implements InterpolatorType.InterpolatorFactory {
    public static final ModeInterpolatorFactoryA INSTANCE = new ModeInterpolatorFactoryA();

    public ModeInterpolatorFactoryA() {
    }

    @Override
    public final Interpolator createInterpolator(int mode) {
        return InterpolatorType.createInterpolatorA(mode);
    }
}
