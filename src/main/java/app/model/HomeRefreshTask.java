/*
 * Runnable that calls NewHomeBaseFrag.onResumeRefresh with the fragment captured at construction
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeRefreshTask implements Runnable {

    private final NewHomeBaseFrag frag;

    @Override
    public final void run() {
        NewHomeBaseFrag.onResumeRefresh(frag);
    }

    /**
     * 构造器。
     */
    public HomeRefreshTask(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
