/*
 * Opens the profile of a leaderboard user when their row is tapped, passing the user's owner id,
 * the current live id and the source tag "liveOnlineUser".
 */
package app.model;

import android.view.View;

final class OnlineUserClickListener implements View.OnClickListener {
    private final LeaderBoardView owner;
    private final GiftOrder user;

    public OnlineUserClickListener(LeaderBoardView owner, GiftOrder user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        String ownerId = this.user.owner;
        this.owner.leaderBoardHost.getProfileHelper().openProfile(
                ownerId, this.owner.presenter.getLiveId(), "liveOnlineUser");
    }
}
