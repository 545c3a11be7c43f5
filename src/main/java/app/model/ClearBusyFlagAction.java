/*
 * Callback that clears the isPurchasing flag on the captured LikeListAdapter each time it is
 * called.
 */
package app.model;

final class ClearBusyFlagAction implements VoidCallback2 {
   private final LikeListAdapter likesBinding;

   public ClearBusyFlagAction(final LikeListAdapter likesBinding) {
      this.likesBinding = likesBinding;
   }

   public void call() {
      likesBinding.isPurchasing = false;
   }
}
