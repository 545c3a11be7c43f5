package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Shows the morning credit score tip.
 */
public final class MorningTipRunnable implements Runnable {

    private final NewMainAct act;

    public MorningTipRunnable(NewMainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        act.showCreditScoreTip();
    }
}
