package app.model;

/**
 * A changed privilege list becomes a bare change signal; see access$20100.
 */
final class PrivilegeListMapper implements Func1 {
   public static final PrivilegeListMapper INSTANCE = new PrivilegeListMapper();

   public PrivilegeListMapper() {
   }

   @Override
   public final Object call(Object value) {
      return PrivilegeManager.access$20100((java.util.List)value);
   }
}
