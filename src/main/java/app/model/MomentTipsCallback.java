package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Takes the moments tip's dismissal.
 */
public final class MomentTipsCallback implements Runnable, dWz {

    public static final MomentTipsCallback INSTANCE = new MomentTipsCallback();

    @Override
    public final void run() {
        NewMainBaseAct.ignoreDismiss();
    }

    @Override
    public final void call() {
        run();
    }
}
