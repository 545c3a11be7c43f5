package app.model;

/**
 * Waits until the row's photo view is laid out, then loads the profile's first photo at that
 * size to be blurred. It must run on the UI thread.
 */
final class PhotoBlurRunnable implements Runnable {
   private final MomentsFeedItemView itemView;
   private final UserProfile7 profile;

   public PhotoBlurRunnable(MomentsFeedItemView itemView, UserProfile7 profile) {
      this.itemView = itemView;
      this.profile = profile;
   }

   @Override
   public final void run() {
      ViewUtils.postLayoutAction(this.itemView.photoView, new ImagePositionCallback(this.itemView, this.profile));
   }
}
