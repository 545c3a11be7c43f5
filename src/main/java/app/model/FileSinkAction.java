package app.model;

import java.io.File;

import rx.Emitter;

/**
 * Holds one Emitter, which is forwarded with every emitted File.
 */
final class FileSinkAction implements Action1 {
   private final Emitter responseData;

   public FileSinkAction(Emitter responseData) {
      this.responseData = responseData;
   }

   @Override
   public void call(final Object file) {
      CameraMediaManager.access$20000(this.responseData, (File)file);
   }
}
