/*
 * Func1 that turns any PrivilegeSnapshot into PrivilegeManager's shared DefaultHolder, so a
 * changed snapshot becomes a bare change signal.
 */
package app.model;

final class ExpiredMapper implements Func1 {
   public static final ExpiredMapper INSTANCE = new ExpiredMapper();

   public ExpiredMapper() {
   }

   @Override
   public final Object call(Object value) {
      return PrivilegeManager.access$17700((PrivilegeSnapshot)value);
   }
}
