package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.vip.VipAnimationAct;

/**
 * Moves the VIP intro's card and text from startY by the distance as the animation runs
 * (VipAnimationAct.onRiseUpdate).
 */
public final class RiseListener implements ValueAnimator.AnimatorUpdateListener {
    private final VipAnimationAct act;
    private final float startY;
    private final float distance;

    private RiseListener(VipAnimationAct act, float startY, float distance) {
        this.act = act;
        this.startY = startY;
        this.distance = distance;
    }

    public static RiseListener create(VipAnimationAct act, float startY, float distance) {
        return new RiseListener(act, startY, distance);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        VipAnimationAct.onRiseUpdate(act, startY, distance, animation);
    }
}
