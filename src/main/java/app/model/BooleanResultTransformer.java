/*
 * Maps each Boolean item to whatever CameraMediaManager's access$18700 returns, passing the
 * manager and LiveResult fixed at construction; a non-Boolean input fails the cast.
 */
package app.model;

public final class BooleanResultTransformer implements Func1 {
   private final CameraMediaManager cameraMediaManager;
   private final LiveResult liveResult;

   public BooleanResultTransformer(CameraMediaManager cameraMediaManager, LiveResult liveResult) {
      this.cameraMediaManager = cameraMediaManager;
      this.liveResult = liveResult;
   }

   @Override
   public Object call(final Object value) {
      return CameraMediaManager.access$18700(this.cameraMediaManager, this.liveResult, (Boolean)value);
   }
}
