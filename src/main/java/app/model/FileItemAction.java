package app.model;

import java.io.File;

/**
 * ResponseData2 and ModuleInfo are fixed at construction, so every File is handled against that
 * same pair.
 */
final class FileItemAction implements Action1 {
   private final ResponseData2 responseData;
   private final ModuleInfo moduleInfo;

   public FileItemAction(ResponseData2 responseData, ModuleInfo moduleInfo) {
      this.responseData = responseData;
      this.moduleInfo = moduleInfo;
   }

   @Override
   public void call(final Object file) {
      CameraMediaManager.access$21600(this.responseData, this.moduleInfo, (File)file);
   }
}
