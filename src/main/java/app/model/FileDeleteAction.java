package app.model;

import java.io.File;

/**
 * Same shape as FileSinkAction, but forwards to a different CameraMediaManager method.
 */
final class FileDeleteAction implements Action1 {
   private final ResponseData2 responseData;

   public FileDeleteAction(ResponseData2 responseData) {
      this.responseData = responseData;
   }

   @Override
   public void call(final Object file) {
      CameraMediaManager.access$20100(this.responseData, (File)file);
   }
}
