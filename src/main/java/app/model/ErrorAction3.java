/*
 * A two-argument callback that casts its inputs to DownloadTask and Throwable and hands them, with
 * the held Action1, to access$21200.
 */
package app.model;

final class ErrorAction3 implements AnimationAction {
   private final Action1 action;

   public ErrorAction3(Action1 action) {
      this.action = action;
   }

   @Override
   public void call(final Object task, final Object error) {
      CameraMediaManager.access$21200(this.action, (DownloadTask)task, (Throwable)error);
   }
}
