package app.model;

/**
 * Resets the adapter's isPurchasing flag to false each time it is called.
 */
final class ClearBusyFlagAction implements VoidCallback2 {
   private final LikesAdapter likesBinding;

   public ClearBusyFlagAction(final LikesAdapter likesBinding) {
      this.likesBinding = likesBinding;
   }

   public void call() {
      likesBinding.isPurchasing = false;
   }
}
