/*
 * Maps each File to the result of CameraMediaManager's access$14700, called with the manager and
 * EffectItem fixed at construction, so one instance serves a single EffectItem.
 */
package app.model;

import java.io.File;

public final class FileMapTransformer implements Func1 {
   private final CameraMediaManager cameraMediaManager;
   private final EffectItem effectItem;

   public FileMapTransformer(CameraMediaManager cameraMediaManager, EffectItem effectItem) {
      this.cameraMediaManager = cameraMediaManager;
      this.effectItem = effectItem;
   }

   @Override
   public Object call(final Object file) {
      return CameraMediaManager.access$14700(this.cameraMediaManager, this.effectItem, (File)file);
   }
}
