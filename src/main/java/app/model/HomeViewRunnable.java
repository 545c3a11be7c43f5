/*
 * Runnable that captures a fragment and one view, so the view chosen at construction is the one
 * passed to HomeBaseFrag.animateHeartView whenever it runs.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeViewRunnable implements Runnable {
    private final HomeBaseFrag frag;
    private final View view;

    public HomeViewRunnable(final HomeBaseFrag frag, final View view) {
        this.frag = frag;
        this.view = view;
    }

    @Override
    public final void run() {
        HomeBaseFrag.animateHeartView(this.frag, this.view);
    }
}
