/*
 * Func1 that turns any UserProfile into the shared DefaultHolder via
 * PrivilegeManager.access$19700, the change signal for private-secret purchases.
 */
package app.model;

final class PurchaseMapper implements Func1 {
   public static final PurchaseMapper INSTANCE = new PurchaseMapper();

   public PurchaseMapper() {
   }

   @Override
   public final Object call(Object value) {
      return PrivilegeManager.access$19700((UserProfile)value);
   }
}
