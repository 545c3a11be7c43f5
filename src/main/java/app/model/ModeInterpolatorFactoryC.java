/*
 * Stateless singleton factory that builds an Interpolator for an integer mode by delegating to
 * InterpolatorType.createInterpolatorC.
 */
package app.model;

import android.view.animation.Interpolator;

final class ModeInterpolatorFactoryC implements InterpolatorType.InterpolatorFactory {
    public static final ModeInterpolatorFactoryC INSTANCE = new ModeInterpolatorFactoryC();

    public ModeInterpolatorFactoryC() {
    }

    @Override
    public final Interpolator createInterpolator(int mode) {
        return InterpolatorType.createInterpolatorC(mode);
    }
}
