/*
 * Each call sets isPurchasing to false on the captured LikeListAdapter, the same as
 * ClearBusyFlagAction does.
 */
package app.model;

final class ClearBusyFlagCopyAction implements VoidCallback2 {
   private final LikeListAdapter likesBinding;

   public ClearBusyFlagCopyAction(final LikeListAdapter likesBinding) {
      this.likesBinding = likesBinding;
   }

   public void call() {
      likesBinding.isPurchasing = false;
   }
}
