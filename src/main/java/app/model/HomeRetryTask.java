/*
 * Runnable that calls NewHomeBaseFrag.swipeUpOnMatch with the fragment captured at construction
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeRetryTask implements Runnable {

    private final NewHomeBaseFrag frag;

    @Override
    public final void run() {
        NewHomeBaseFrag.swipeUpOnMatch(frag);
    }

    /**
     * 构造器。
     */
    public HomeRetryTask(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
