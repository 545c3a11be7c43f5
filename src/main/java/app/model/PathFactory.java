package app.model;

import android.view.animation.Interpolator;

/**
 * Stateless factory. The parsed name parameter is passed straight to Easing.
 */
final class PathFactory implements Easing.InterpolatorFactory {

    public static final PathFactory INSTANCE = new PathFactory();

    public PathFactory() {
    }

    /* (non-Javadoc)
     * @see app.model.Easing.InterpolatorFactory#createInterpolator(int)
     */
    @Override
    public final Interpolator createInterpolator(int n) {
        return Easing.access$19700(n);
    }

}
