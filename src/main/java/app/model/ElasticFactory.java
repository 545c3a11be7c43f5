/*
 * Stateless InterpolatorFactory, available as INSTANCE, whose only work is passing n to a static
 * Easing method and returning the interpolator it gives.
 */
package app.model;

import android.view.animation.Interpolator;

final class ElasticFactory implements Easing.InterpolatorFactory {

    public static final ElasticFactory INSTANCE = new ElasticFactory();

    public ElasticFactory() {
    }

    /* (non-Javadoc)
     * @see app.model.Easing.InterpolatorFactory#createInterpolator(int)
     */
    @Override
    public final Interpolator createInterpolator(int n) {
        return Easing.access$14700(n);
    }

}
