package app.model;

import java.io.File;

/**
 * Holds one ResponseData2, which is forwarded with every emitted File.
 */
final class FileSinkAction implements Action1 {
   private final ResponseData2 responseData;

   public FileSinkAction(ResponseData2 responseData) {
      this.responseData = responseData;
   }

   @Override
   public void call(final Object file) {
      CameraMediaManager.access$20000(this.responseData, (File)file);
   }
}
