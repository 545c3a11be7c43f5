/*
 * Runnable holding one fragment. Each run passes that fragment to dismissTopCardIfAny, so the same
 * instance can be run repeatedly.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class DismissTopCardIfAnyRunnable implements Runnable {
    private final NewHomeBaseFrag fragment;

    public DismissTopCardIfAnyRunnable(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.dismissTopCardIfAny(this.fragment);
    }
}
