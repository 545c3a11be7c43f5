/*
 * When call is invoked, hands the captured tag to a static UiHandler method.
 */
package app.model;

final class ClearCallback3 implements VoidCallback2 {
   private final String tag;

   @Override
   public final void call() {
      UiHandler.access$14700(this.tag);
   }

   public ClearCallback3(String tag) {
      this.tag = tag;
   }
}
