/*
 * Runnable that calls NewHomeBaseFrag.openSchoolIdentifyChanel6 with the fragment it was built
 * with, each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeUpdateTask implements Runnable {
    public HomeUpdateTask(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    private final NewHomeBaseFrag frag;

    @Override
    public final void run() {
        NewHomeBaseFrag.openSchoolIdentifyChanel6(frag);
    }
}
