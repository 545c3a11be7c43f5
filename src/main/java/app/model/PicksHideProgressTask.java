package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Hides the purchase progress if no membership update came in time.
 */
public final class PicksHideProgressTask implements Runnable {

    private final PicksFrag frag;

    public PicksHideProgressTask(PicksFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        PicksFrag.resetLoading(frag);
    }
}
