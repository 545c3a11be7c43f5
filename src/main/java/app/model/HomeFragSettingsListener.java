package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

/**
 * Keeps the fragment referenced until the listener is removed from its tracker.
 */
public final class HomeFragSettingsListener implements LayoutTracker.OnLayoutListener {
    private final HomeFrag homeFrag;

    public HomeFragSettingsListener(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void onLayoutComplete() {
        // Runs each time layout completes, not just the first time.
        HomeFrag.refreshTipsAndAnim(this.homeFrag);
    }
}
