/*
 * Logs the home-icon click event and opens the likers flow with source "HomePageIcon"; openLikers
 * ignores rapid repeat clicks.
 */
package app.model;

import android.view.View;

public final class HomeIconClickListener implements View.OnClickListener {
    private final LikeFlashController owner;

    @Override
    public final void onClick(View v) {
        PutongApp.EventTracker.track(true, "see_home_icon.click", false);
        owner.openLikers("HomePageIcon");
    }

    public HomeIconClickListener(LikeFlashController owner) {
        this.owner = owner;
    }
}
