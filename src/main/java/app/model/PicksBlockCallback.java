package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Ends the picks page's loading once the block dialog stopped the purchase.
 */
public final class PicksBlockCallback implements Runnable, VoidCallback2 {
    private final PicksFrag frag;

    public PicksBlockCallback(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        PicksFrag.resetLoading(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
