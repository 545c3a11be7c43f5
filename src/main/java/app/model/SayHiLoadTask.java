/*
 * Runnable that calls SayHiFrag.runLoadTask with the fragment captured at construction each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiLoadTask implements Runnable {
    private final SayHiFrag frag;

    public SayHiLoadTask(final SayHiFrag
                         frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        SayHiFrag.runLoadTask(this.frag);
    }
}
