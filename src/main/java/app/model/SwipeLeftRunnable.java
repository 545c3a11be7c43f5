/*
 * Runnable holding one fragment. Each run calls swipeLeft on it, and no direction check is made
 * here.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class SwipeLeftRunnable implements Runnable {
    private final NewHomeBaseFrag fragment;

    public SwipeLeftRunnable(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.swipeLeft(this.fragment);
    }
}
