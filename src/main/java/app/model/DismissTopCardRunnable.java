/*
 * Runnable holding one fragment. Each run passes that fragment to dismissTopCard, with no checks
 * of its own.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class DismissTopCardRunnable implements Runnable {
    private final NewHomeBaseFrag fragment;

    public DismissTopCardRunnable(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.dismissTopCard(this.fragment);
    }
}
