/*
 * Runnable that calls NewHomeBaseFrag.startSchoolIdentifyFromView with the fragment captured at
 * construction each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeRestoreTask implements Runnable {
    public HomeRestoreTask(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    private final NewHomeBaseFrag frag;

    @Override
    public final void run() {
        NewHomeBaseFrag.startSchoolIdentifyFromView(frag);
    }
}
