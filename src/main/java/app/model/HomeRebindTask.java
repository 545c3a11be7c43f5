/*
 * Runnable that calls NewHomeBaseFrag.startMediaPickerFromView with the fragment captured at
 * construction each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeRebindTask implements Runnable {

    public HomeRebindTask(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    private final NewHomeBaseFrag frag;

    @Override
    public final void run() {
        NewHomeBaseFrag.startMediaPickerFromView(frag);
    }
}
