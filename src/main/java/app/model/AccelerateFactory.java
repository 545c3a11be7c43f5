/*
 * Stateless InterpolatorFactory, shared through INSTANCE, whose createInterpolator passes the
 * integer parameter unchanged to one static Easing method and returns its interpolator.
 */
package app.model;

import android.view.animation.Interpolator;

final class AccelerateFactory implements Easing.InterpolatorFactory {

    public static final AccelerateFactory INSTANCE = new AccelerateFactory();

    public AccelerateFactory() {
    }

    /* (non-Javadoc)
     * @see app.model.Easing.InterpolatorFactory#createInterpolator(int)
     */
    @Override
    public final Interpolator createInterpolator(int n) {
        return Easing.access$17400(n);
    }

}
