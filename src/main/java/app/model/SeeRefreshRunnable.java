/*
 * Runnable that calls SeeFrag.playGuideAnimation on the fragment captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeRefreshRunnable implements Runnable {
    private final SeeFrag frag;

    public SeeRefreshRunnable(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void run() {
        SeeFrag.playGuideAnimation(this.frag);
    }
}
