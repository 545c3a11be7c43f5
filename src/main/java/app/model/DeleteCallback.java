/*
 * Passes the captured id to SpammerAlertView.removeById each time the callback is called.
 */
package app.model;

public final class DeleteCallback implements VoidCallback2 {

   private final String id;


   public DeleteCallback(String id) {
      this.id = id;
   }


   @Override
   public final void call() {
      SpammerAlertView.removeById(this.id);
   }
}
