/*
 * Casts each item to DownloadTask and passes it, together with the held Action1, to
 * CameraMediaManager's access$21500.
 */
package app.model;

final class ResultAction4 implements Action1 {
   private final Action1 action;

   public ResultAction4(Action1 action) {
      this.action = action;
   }

   @Override
   public void call(final Object task) {
      CameraMediaManager.access$21500(this.action, (DownloadTask)task);
   }
}
