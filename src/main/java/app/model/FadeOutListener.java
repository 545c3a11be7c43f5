package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.vip.VipAnimationAct;

/**
 * Fades the VIP intro's rays and text with the animated value (VipAnimationAct.onFadeUpdate).
 */
public final class FadeOutListener implements ValueAnimator.AnimatorUpdateListener {
    private final VipAnimationAct act;

    private FadeOutListener(VipAnimationAct act) {
        this.act = act;
    }

    public static FadeOutListener create(VipAnimationAct act) {
        return new FadeOutListener(act);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        VipAnimationAct.onFadeUpdate(act, animation);
    }
}
