package app.model;

/**
 * Privilege lists compared by expiry for distinctUntilChanged; see access$20000.
 */
final class PrivilegeListComparator implements Func2 {
   public static final PrivilegeListComparator INSTANCE = new PrivilegeListComparator();

   public PrivilegeListComparator() {
   }

   @Override
   public final Object call(Object first, Object second) {
      return PrivilegeManager.access$20000((java.util.List)first, (java.util.List)second);
   }
}
