/*
 * Runnable that calls NewHomeBaseFrag.dismissTopCardOnLike with the fragment it was built with, on
 * every run.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeHideTask implements Runnable {
    public HomeHideTask(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    private final NewHomeBaseFrag frag;

    @Override
    public final void run() {
        NewHomeBaseFrag.dismissTopCardOnLike(frag);
    }
}
