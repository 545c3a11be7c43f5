package app.model;

/**
 * Runs the given callback once the comment has been sent.
 */
public final class FeedCompleteAction implements Action1 {
   private final VoidCallback2 callback;

   public FeedCompleteAction(VoidCallback2 callback) {
      this.callback = callback;
   }

   @Override
   public final void call(Object comment) {
      this.callback.call();
   }
}
