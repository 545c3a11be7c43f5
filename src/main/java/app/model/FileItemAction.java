package app.model;

import java.io.File;

import rx.Emitter;

/**
 * Emitter and ModuleInfo are fixed at construction, so every File is handled against that
 * same pair.
 */
final class FileItemAction implements Action1 {
   private final Emitter responseData;
   private final ModuleInfo moduleInfo;

   public FileItemAction(Emitter responseData, ModuleInfo moduleInfo) {
      this.responseData = responseData;
      this.moduleInfo = moduleInfo;
   }

   @Override
   public void call(final Object file) {
      CameraMediaManager.access$21600(this.responseData, this.moduleInfo, (File)file);
   }
}
