/*
 * Runnable that calls SeeFrag.hideGuideHint on the fragment captured at construction each time it
 * runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeHideRunnable implements Runnable {
    private final SeeFrag frag;

    public SeeHideRunnable(SeeFrag frag) {
        this.frag = frag;
    }

    @Override
    public void run() {
        SeeFrag.hideGuideHint(this.frag);
    }
}
