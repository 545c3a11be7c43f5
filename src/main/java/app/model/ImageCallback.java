/*
 * Binds a profile to a feed item: loads its first media item as the main avatar at 42dp, queues
 * the blurred background and shows the verified badge.
 */
package app.model;

final class ImageCallback implements Action1 {
   private final MomentsFeedItemView itemView;

   public ImageCallback(MomentsFeedItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void call(Object value) {
      UserProfile7 profile = (UserProfile7)value;
      ImageLoader loader = PutongApp.ImageLoader;
      // Expects at least one media entry; the first one supplies the avatar.
      loader.loadWithPriority(this.itemView.mainImage, profile.mediaList.get(0).getUri().resize(DisplayUtils.dpToPx(42.0F)), true);
      // PhotoBlurRunnable is posted to the UI thread with the same profile.
      UiHandler.runOnUiThread(new PhotoBlurRunnable(this.itemView, profile));
      ViewUtils.setVisible(this.itemView.badgeView, profile.isVerified());
   }
}
