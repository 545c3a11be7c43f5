/*
 * Each File is cast and handed, with the Emitter and ModuleInfo fixed at construction, to
 * CameraMediaManager's access$21800, so every call is handled against that same pair.
 */
package app.model;

import java.io.File;

import rx.Emitter;

final class FileItemErrorAction implements Action1 {
   private final Emitter responseData;
   private final ModuleInfo moduleInfo;

   public FileItemErrorAction(Emitter responseData, ModuleInfo moduleInfo) {
      this.responseData = responseData;
      this.moduleInfo = moduleInfo;
   }

   @Override
   public void call(final Object file) {
      CameraMediaManager.access$21800(this.responseData, this.moduleInfo, (File)file);
   }
}
