package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens the credit check-in.
 */
public final class HomeCreditCheckAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeCreditCheckAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.openCreditCheck(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
