/*
 * Callback that takes UserLimits and shows or hides two badges, one for new fans and one for new
 * activities. A count above zero shows the formatted badge and sets hasFans or hasActivities,
 * which onClick later passes to the fans and activities screens. A count of zero or below hides
 * the badge and clears the flag.
 */
package app.model;

import android.view.View;

public final class UnreadCountCallback
        implements ObjectCallback {

    private final PhotoAlbumFeedHeader header;

    public UnreadCountCallback(PhotoAlbumFeedHeader header) {
        this.header = header;
    }

    @Override
    public void call(Object tuple) {
        UserLimits counts = (UserLimits) tuple;
        if (counts.fanNotice.newFanCount > 0) {
            this.header.fanCountText.setVisibility(View.VISIBLE);
            this.header.fanCountText.setText(DateUtils2.formatBadgeCount(counts.fanNotice.newFanCount));
            this.header.hasFans = true;
        } else {
            this.header.fanCountText.setVisibility(View.GONE);
            this.header.hasFans = false;
        }
        if (counts.activityNotice.newActivityCount > 0) {
            // The activity badge reuses thirdCountText, the count view inside the third stat card.
            this.header.thirdCountText.setVisibility(View.VISIBLE);
            this.header.thirdCountText.setText(DateUtils2.formatBadgeCount(counts.activityNotice.newActivityCount));
            this.header.hasActivities = true;
        } else {
            this.header.thirdCountText.setVisibility(View.GONE);
            this.header.hasActivities = false;
        }
    }
}
