/*
 * Stateless factory singleton that satisfies Easing.InterpolatorFactory by delegating
 * createInterpolator, argument unchanged, to one static Easing method and returning its
 * interpolator.
 */
package app.model;

import android.view.animation.Interpolator;

final class CycleFactory implements Easing.InterpolatorFactory {

    public static final CycleFactory INSTANCE = new CycleFactory();

    public CycleFactory() {
    }

    /* (non-Javadoc)
     * @see app.model.Easing.InterpolatorFactory#createInterpolator(int)
     */
    @Override
    public final Interpolator createInterpolator(int n) {
        return Easing.access$20300(n);
    }

}
