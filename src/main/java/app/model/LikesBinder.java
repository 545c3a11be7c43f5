/*
 * Fills a LikesItemView from a UserProfile7. The avatar comes from the first media entry's photo,
 * resized to 42dp converted to pixels. The name goes into countText, and the badge shows only if
 * the user has one.
 */
package app.model;

public final class LikesBinder implements Action1 {
    private final LikesItemView view;

    public LikesBinder(LikesItemView view) {
        this.view = view;
    }

    @Override
    public final void call(Object o) {
        UserProfile7 user = (UserProfile7) o;
        ImageInfo photo = user.mediaList.get(0).getPhoto();
        int size = DisplayUtils.dpToPx(42.0F);
        PutongApp.ImageLoader.loadWithPriority(this.view.avatarView, photo.resize(size), true);
        this.view.countText.setText(user.name);
        ViewUtils.setVisible(this.view.badgeView, user.hasBadge());
    }
}
