package app.model;

/**
 * A changed confession or peek list becomes a bare change signal; see access$21200.
 */
final class ConfessionListMapper implements Func1 {
   public static final ConfessionListMapper INSTANCE = new ConfessionListMapper();

   public ConfessionListMapper() {
   }

   @Override
   public final Object call(Object value) {
      return PrivilegeManager.access$21200((java.util.List)value);
   }
}
