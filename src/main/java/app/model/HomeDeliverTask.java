/*
 * Runnable that passes the fragment and SearchPreferences it captured to a static handler on
 * NewHomeBaseFrag each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeDeliverTask implements Runnable {

    private final NewHomeBaseFrag frag;
    private final SearchPreferences item;

    @Override
    public final void run() {
        NewHomeBaseFrag.onCmccBind(frag, item);
    }

    /**
     * 构造器。
     */
    public HomeDeliverTask(final NewHomeBaseFrag frag, final SearchPreferences item) {
        this.frag = frag;
        this.item = item;
    }
}
