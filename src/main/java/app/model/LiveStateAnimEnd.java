package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Updates the card tip once the running tip animation ends.
 */
public final class LiveStateAnimEnd implements Runnable {

    private final NewMainAct act;
    private final UserLimits limits;

    public LiveStateAnimEnd(NewMainAct act, UserLimits limits) {
        this.act = act;
        this.limits = limits;
    }

    @Override
    public final void run() {
        NewMainAct.updateCardTip(act, limits);
    }
}
