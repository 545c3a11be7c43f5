/*
 * Fills the item's header once the owner's profile loads. It sets the owner avatar at 42dp from
 * the first media item, binds the user to the story card, and shows the header badge only when the
 * profile has a photo.
 */
package app.model;

import android.view.View;

public final class LikesLoadCallback implements Action1 {
    private final MomentFeedItemView2 itemView;

    public LikesLoadCallback(MomentFeedItemView2 itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void call(Object result) {
        UserProfile7 figures = (UserProfile7) result;
        PutongApp.ImageLoader.load(this.itemView.avatarView0, figures.mediaList.get(0).asPlayable().withSize(DisplayUtils.dpToPx(42)), true);
        this.itemView.momentCard.bindUser(figures);
        // The subtitle is hidden on every load, whatever the profile holds.
        this.itemView.subtitleText.setVisibility(View.GONE);
        ViewUtils.setVisibleOrGone(this.itemView.headerBadge, figures.hasPhoto());
    }
}
