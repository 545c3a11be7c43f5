/*
 * Runnable that calls NewHomeBaseFrag.onFakeChangeClick with the fragment captured at construction
 * each time it is run.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeLoadTask implements Runnable {

    private final NewHomeBaseFrag frag;

    @Override
    public final void run() {
        NewHomeBaseFrag.onFakeChangeClick(frag);
    }

    /**
     * 构造器。
     */
    public HomeLoadTask(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
