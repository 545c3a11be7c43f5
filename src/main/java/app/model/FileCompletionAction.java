/*
 * Casts its two inputs to DownloadTask and File and passes both, with the Action1 fixed at
 * construction, to CameraMediaManager's access$20300.
 */
package app.model;

import java.io.File;

final class FileCompletionAction implements AnimationAction {
   private final Action1 action;

   public FileCompletionAction(Action1 action) {
      this.action = action;
   }

   @Override
   public void call(final Object task, final Object file) {
      CameraMediaManager.access$20300(this.action, (DownloadTask)task, (File)file);
   }
}
