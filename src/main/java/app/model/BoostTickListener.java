package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Refreshes the boost countdown on each tick of the boost ticker.
 */
public final class BoostTickListener implements Runnable {
    private final NewHomeFrag frag;

    public BoostTickListener(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeFrag.onBoostTick(frag);
    }
}
