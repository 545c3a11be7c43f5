/*
 * Receives an int array of dimensions and starts a bitmap load of the profile's first media item
 * at 42dp, handing the result to BlurLoadCallback.
 */
package app.model;

final class ImagePositionCallback implements Action1 {
   private final MomentsFeedItemView itemView;
   private final UserProfile7 profile;

   public ImagePositionCallback(MomentsFeedItemView itemView, UserProfile7 profile) {
      this.itemView = itemView;
      this.profile = profile;
   }

   @Override
   public final void call(Object value) {
      // Needs at least two entries, because BlurLoadCallback reads indices 0 and 1.
      int[] dimens = (int[])value;
      PutongApp.ImageLoader.loadBitmap(profile.mediaList.get(0).getUri().resize(DisplayUtils.dpToPx(42.0F)), new BlurLoadCallback(this.itemView, dimens));
   }
}
