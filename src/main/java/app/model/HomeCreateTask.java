/*
 * Runnable that calls NewHomeBaseFrag.performUndo on the fragment it was constructed with, each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeCreateTask implements Runnable {
    public HomeCreateTask(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    private final NewHomeBaseFrag frag;

    @Override
    public final void run() {
        NewHomeBaseFrag.performUndo(frag);
    }
}
