/*
 * Callback that takes a UserProfile7 and refreshes only the header's three stat numbers: fan
 * count, follow count and moment count. It leaves buttons and the stored user alone. A profile
 * without stats leaves the texts as they were, and missing momentStats shows 0.
 */
package app.model;

public final class StatsRefreshCallback
        implements ObjectCallback {

    private final PhotoAlbumFeedHeader header;

    public StatsRefreshCallback(PhotoAlbumFeedHeader header) {
        this.header = header;
    }

    @Override
    public void call(Object value) {
        UserProfile7 user = (UserProfile7) value;
        if (user.stats != null) {
            this.header.statFirstText.setText(DateUtils2.formatCount(user.stats.fanStats.counts.fanCount));
            this.header.statSecondText.setText(DateUtils2.formatCount(user.stats.fanStats.counts.followCount));
            this.header.statThirdText.setText(user.stats.momentStats == null ? "0" : DateUtils2.formatCount(user.stats.momentStats.totals.secondCount));
        }
    }
}
