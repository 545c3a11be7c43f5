/*
 * Draws a loaded liker profile into avatar slot index. It loads the profile's first media item at
 * 42dp into that avatar view and shows the slot's badge only when the profile has a photo.
 */
package app.model;

final class AvatarLoadCallback2 implements Action1 {
    private final MomentFeedItemView2 itemView;
    private final int index;

    public AvatarLoadCallback2(MomentFeedItemView2 itemView, int index) {
        this.itemView = itemView;
        this.index = index;
    }

    @Override
    public final void call(Object result) {
        UserProfile7 figures = (UserProfile7) result;
        // Reads mediaList.get(0), so the profile must carry at least one media item.
        PutongApp.ImageLoader.load(itemView.avatarViews.get(index), figures.mediaList.get(0).asPlayable().withSize(DisplayUtils.dpToPx(42)), true);
        ViewUtils.setVisibleOrGone(itemView.badgeImages.get(index), figures.hasPhoto());
    }
}
