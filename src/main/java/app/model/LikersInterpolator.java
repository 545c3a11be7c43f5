/*
 * Interpolator whose curve is LikersAct.easeBounce applied to each input fraction; it keeps no
 * state, so any animation can reuse INSTANCE.
 */
package app.model;

import android.view.animation.Interpolator;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersInterpolator implements Interpolator {
    public static final LikersInterpolator INSTANCE = new LikersInterpolator();

    @Override
    public final float getInterpolation(float input) {
        return LikersAct.easeBounce(input);
    }
}
