/*
 * Shared Interpolator whose curve is SeeFrag.computeBounceAlpha: each animation fraction from 0 to
 * 1 is mapped through that method.
 */
package app.model;

import android.view.animation.Interpolator;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeInterpolator implements Interpolator {
    public static final SeeInterpolator INSTANCE = new SeeInterpolator();

    @Override
    public float getInterpolation(float input) {
        return SeeFrag.computeBounceAlpha(input);
    }
}
