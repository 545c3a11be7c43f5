package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Runs the home page's release work (boost ticker, pending bubble removal) when the host is released.
 */
public final class HomeReleaseHandler implements VoidCallback2 {
    private final NewHomeFrag frag;

    public HomeReleaseHandler(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        NewHomeFrag.onRelease(frag);
    }
}
