/*
 * Shows a profile's first media item in the count row's thumbnail at 42dp, or clears the thumbnail
 * when the emitted profile is null.
 */
package app.model;

final class PhotoRowCallback implements Action1 {
   private final MomentsFeedItemView itemView;

   public PhotoRowCallback(MomentsFeedItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void call(Object value) {
      UserProfile7 profile = (UserProfile7)value;
      ImageLoader loader;
      // A null profile clears the loader's controller on the thumbnail, so no earlier image stays
      // bound to it.
      if (profile == null) {
         loader = PutongApp.ImageLoader;
         loader.clearController(this.itemView.thumbImage);
      } else {
         loader = PutongApp.ImageLoader;
         loader.loadWithPriority(this.itemView.thumbImage, profile.mediaList.get(0).getUri().resize(DisplayUtils.dpToPx(42.0F)), true);
      }
   }
}
