package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Starts the credit score tip once the running tip animation ends.
 */
public final class CreditTipAnimEnd implements Runnable {

    private final NewMainAct act;

    public CreditTipAnimEnd(NewMainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        NewMainAct.startCreditTip(act);
    }
}
