/*
 * Shared stateless InterpolatorFactory: createInterpolator forwards its integer argument to a
 * single static method on Easing and returns the Interpolator that method builds.
 */
package app.model;

import android.view.animation.Interpolator;

final class AnticipateFactory implements Easing.InterpolatorFactory {

    public static final AnticipateFactory INSTANCE = new AnticipateFactory();

    public AnticipateFactory() {
    }

    /* (non-Javadoc)
     * @see app.model.Easing.InterpolatorFactory#createInterpolator(int)
     */
    @Override
    public final Interpolator createInterpolator(int n) {
        return Easing.access$20000(n);
    }

}
