/*
 * Runnable holding one fragment. Each run calls swipeRight on it, and no direction check is made
 * here.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class SwipeRightRunnable implements Runnable {
    private final NewHomeBaseFrag fragment;

    public SwipeRightRunnable(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.swipeRight(this.fragment);
    }
}
