/*
 * Runnable holding one fragment. Each run calls swipeUp on it, and no direction check is made
 * here.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class SwipeUpRunnable implements Runnable {
    private final NewHomeBaseFrag fragment;

    public SwipeUpRunnable(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.swipeUp(this.fragment);
    }
}
