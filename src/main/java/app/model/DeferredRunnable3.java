/*
 * DelayedTask built with a MapComponent whose run calls runDeferred on the stored EventBus.
 */
package app.model;

final class DeferredRunnable3 extends DelayedTask {
   private final EventBus target;

   DeferredRunnable3(EventBus target, MapComponent component) {
      super(component);
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.runDeferred();
   }
}
