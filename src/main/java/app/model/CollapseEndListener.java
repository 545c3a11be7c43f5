package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.p1.mobile.putong.ui.vip.VipAnimationAct;

/**
 * Closes the VIP intro once its card has folded back onto the button, with no closing transition.
 */
public final class CollapseEndListener extends AnimatorListenerAdapter {
    private final VipAnimationAct act;

    public CollapseEndListener(VipAnimationAct act) {
        this.act = act;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        act.finish();
        act.overridePendingTransition(0, 0);
    }
}
