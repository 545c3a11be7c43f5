/*
 * Runnable that can be posted or run later. When run, it calls dismissCardIfPresent on the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class DismissCardIfPresentRunnable implements Runnable {
    private final NewHomeBaseFrag fragment;

    public DismissCardIfPresentRunnable(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.dismissCardIfPresent(this.fragment);
    }
}
