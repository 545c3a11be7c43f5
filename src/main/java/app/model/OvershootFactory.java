package app.model;

import android.view.animation.Interpolator;

/**
 * Stateless factory. The integer parsed from the easing name goes straight to Easing.
 */
final class OvershootFactory implements Easing.InterpolatorFactory {

    public static final OvershootFactory INSTANCE = new OvershootFactory();

    public OvershootFactory() {
    }

    /* (non-Javadoc)
     * @see app.model.Easing.InterpolatorFactory#createInterpolator(int)
     */
    @Override
    public final Interpolator createInterpolator(int n) {
        return Easing.access$17700(n);
    }

}
