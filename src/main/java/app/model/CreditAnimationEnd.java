package app.model;

import android.view.animation.TranslateAnimation;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Shows and animates the credit score tip once the badge animation ends.
 */
public final class CreditAnimationEnd implements Runnable {

    private final NewMainAct act;
    private final TranslateAnimation animation;

    public CreditAnimationEnd(NewMainAct act, TranslateAnimation animation) {
        this.act = act;
        this.animation = animation;
    }

    @Override
    public final void run() {
        NewMainAct.startCreditTipAnimation(act, animation);
    }
}
