package app.model;

import android.view.View;

/**
 * The feed's guide overlay, which sits on the window's decor view under its tag.
 */
public final class FeedGuide {
    public static final String TAG = "feed_guide";

    private FeedGuide() {
    }

    /** Shows or hides the overlay when the window holds one. */
    public static void toggle(View decorView, boolean show) {
        View guide = decorView == null ? null : decorView.findViewWithTag(TAG);
        if (guide != null) {
            ViewUtils.setVisible(guide, show);
        }
    }
}
