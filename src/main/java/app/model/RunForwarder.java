/*
 * Runnable that passes its stored callback to PopupDialogs.runAction.
 */
package app.model;

final class RunForwarder implements Runnable {
   private final VoidCallback2 callback;

   public RunForwarder(VoidCallback2 callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      PopupDialogs.runAction(this.callback);
   }
}
