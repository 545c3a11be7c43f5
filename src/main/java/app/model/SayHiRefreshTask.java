/*
 * Runnable that calls SayHiFrag.runRefreshTask with the fragment supplied at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiRefreshTask implements Runnable {
    private final SayHiFrag frag;

    public SayHiRefreshTask(final SayHiFrag
                            frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SayHiFrag.runRefreshTask(this.frag);
    }
}
