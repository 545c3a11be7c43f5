/*
 * Stateless singleton factory that builds an Interpolator for an integer mode by delegating to
 * InterpolatorType.createInterpolatorB.
 */
package app.model;

import android.view.animation.Interpolator;

final class ModeInterpolatorFactoryB implements InterpolatorType.InterpolatorFactory {
    public static final ModeInterpolatorFactoryB INSTANCE = new ModeInterpolatorFactoryB();

    public ModeInterpolatorFactoryB() {
    }

    @Override
    public final Interpolator createInterpolator(int mode) {
        return InterpolatorType.createInterpolatorB(mode);
    }
}
