/*
 * A per-File callback that forwards each File, together with the Emitter fixed at construction, to
 * CameraMediaManager's access$20100.
 */
package app.model;

import java.io.File;

import rx.Emitter;

final class FileDeleteAction implements Action1 {
   private final Emitter responseData;

   public FileDeleteAction(Emitter responseData) {
      this.responseData = responseData;
   }

   @Override
   public void call(final Object file) {
      CameraMediaManager.access$20100(this.responseData, (File)file);
   }
}
