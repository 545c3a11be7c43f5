/*
 * Fills a gift-friend row from a UserProfile7: loads the first media item's playable url into the
 * avatar when there is one, and always sets the name.
 */
package app.model;

final class PoiCardBinder implements Action1 {
  private final GiftFriendAdapter.GiftFriendViewHolder holder;

  @Override
  public final void call(Object value) {
    GiftFriendAdapter.GiftFriendViewHolder holder = this.holder;
    UserProfile7 profile = (UserProfile7) value;
    Media media = profile.mediaList.get(0);
    if (media != null && media.asPlayable() != null) {
      PutongApp.imageLoader.load(holder.avatar, media.asPlayable().url);
    }

    holder.nameView.setText(profile.name);
  }

  public PoiCardBinder(GiftFriendAdapter.GiftFriendViewHolder holder) {
    this.holder = holder;
  }
}
