/*
 * An InterpolatorFactory with no state, exposed as INSTANCE; each createInterpolator call hands n
 * to a static Easing method and returns that result.
 */
package app.model;

import android.view.animation.Interpolator;

final class BounceFactory implements Easing.InterpolatorFactory {

    public static final BounceFactory INSTANCE = new BounceFactory();

    public BounceFactory() {
    }

    /* (non-Javadoc)
     * @see app.model.Easing.InterpolatorFactory#createInterpolator(int)
     */
    @Override
    public final Interpolator createInterpolator(int n) {
        return Easing.access$20100(n);
    }

}
