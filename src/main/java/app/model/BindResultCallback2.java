/*
 * Stream subscriber from PrivilegeCardLayout.bind: each combined Triple it receives is drawn onto
 * its layout by updateCard.
 */
package app.model;

final class BindResultCallback2 implements Callback1 {
   private final PrivilegeCardLayout layout;

   public BindResultCallback2(PrivilegeCardLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void call(Object triple) {
      PrivilegeCardLayout.updateCard(this.layout, (Triple) triple);
   }
}
