/*
 * Parameterless Interpolator shared as INSTANCE; getInterpolation sends each input value to one
 * static Easing function and returns that function's output.
 */
package app.model;

import android.view.animation.Interpolator;

final class DefaultInterpolator implements Interpolator {

    public static final DefaultInterpolator INSTANCE = new DefaultInterpolator();

    public DefaultInterpolator() {
    }

    /* (non-Javadoc)
     * @see android.view.animation.Interpolator#getInterpolation(float)
     */
    @Override
    public final float getInterpolation(float v) {
        return Easing.access$21200(v);
    }

}
