package app.model;

import com.p1.mobile.putong.ui.home.HomeFrag;

/**
 * The root layout's listener (LayoutNotifyFrameLayout.layoutListener); keeps the fragment referenced
 * while the layout holds it.
 */
public final class HomeFragSettingsListener implements Runnable {
    private final HomeFrag homeFrag;

    public HomeFragSettingsListener(HomeFrag homeFrag) {
        this.homeFrag = homeFrag;
    }

    @Override
    public void run() {
        // Runs each time layout completes, not just the first time.
        HomeFrag.refreshTipsAndAnim(this.homeFrag);
    }
}
