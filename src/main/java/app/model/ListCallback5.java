/*
 * Action1 that casts its value to ImageInfo and hands it to the bridge's onImagesLoaded.
 */
package app.model;

final class ListCallback5 implements Action1 {
   private final JsBridge bridge;

   public ListCallback5(JsBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void call(Object image) {
      this.bridge.onImagesLoaded((ImageInfo) image);
   }
}
