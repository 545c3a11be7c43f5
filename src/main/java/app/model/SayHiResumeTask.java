/*
 * Runnable that calls SayHiFrag.runResumeTask with the fragment supplied at construction each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiResumeTask implements Runnable {
    private final SayHiFrag frag;

    public SayHiResumeTask(final SayHiFrag
                           frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SayHiFrag.runResumeTask(this.frag);
    }
}
