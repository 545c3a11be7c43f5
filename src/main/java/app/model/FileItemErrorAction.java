package app.model;

import java.io.File;

/**
 * Captures the same pair as FileItemAction, but forwards each File to a separate
 * CameraMediaManager method.
 */
final class FileItemErrorAction implements Action1 {
   private final ResponseData2 responseData;
   private final ModuleInfo moduleInfo;

   public FileItemErrorAction(ResponseData2 responseData, ModuleInfo moduleInfo) {
      this.responseData = responseData;
      this.moduleInfo = moduleInfo;
   }

   @Override
   public void call(final Object file) {
      CameraMediaManager.access$21800(this.responseData, this.moduleInfo, (File)file);
   }
}
