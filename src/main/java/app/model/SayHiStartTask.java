/*
 * Runnable that calls SayHiFrag.runStartTask with the fragment supplied at construction each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiStartTask implements Runnable {
    private final SayHiFrag frag;

    public SayHiStartTask(final SayHiFrag
                          frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SayHiFrag.runStartTask(this.frag);
    }
}
