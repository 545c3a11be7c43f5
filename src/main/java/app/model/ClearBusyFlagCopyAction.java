package app.model;

/**
 * Resets the adapter's isPurchasing flag to false each time it is called.
 */
final class ClearBusyFlagCopyAction implements VoidCallback2 {
   private final LikesAdapter likesBinding;

   public ClearBusyFlagCopyAction(final LikesAdapter likesBinding) {
      this.likesBinding = likesBinding;
   }

   public void call() {
      likesBinding.isPurchasing = false;
   }
}
