/*
 * InterpolatorFactory without fields, reachable as INSTANCE, that turns an integer parameter into
 * an Interpolator by calling one static Easing method with it.
 */
package app.model;

import android.view.animation.Interpolator;

final class DecelerateFactory implements Easing.InterpolatorFactory {

    public static final DecelerateFactory INSTANCE = new DecelerateFactory();

    public DecelerateFactory() {
    }

    /* (non-Javadoc)
     * @see app.model.Easing.InterpolatorFactory#createInterpolator(int)
     */
    @Override
    public final Interpolator createInterpolator(int n) {
        return Easing.access$18700(n);
    }

}
