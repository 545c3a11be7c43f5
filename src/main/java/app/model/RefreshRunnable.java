/*
 * Runnable that, whenever run, calls HomeBaseFrag.showSeeCardDialog on the fragment captured when
 * it was built.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class RefreshRunnable implements Runnable {
    private final HomeBaseFrag frag;

    public RefreshRunnable(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        HomeBaseFrag.showSeeCardDialog(this.frag);
    }
}
