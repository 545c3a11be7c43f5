package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Starts verification from the guide.
 */
public final class HomeVerifyGuideConfirmAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;
    private final NewMainBaseAct act;

    public HomeVerifyGuideConfirmAction(NewHomeBaseFrag frag, NewMainBaseAct act) {
        this.frag = frag;
        this.act = act;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.confirmVerifyGuide(frag, act);
    }

    @Override
    public final void call() {
        run();
    }
}
