package app.model;

/**
 * VIP privilege lists compared by expiry for distinctUntilChanged; see access$14200.
 */
final class VipListComparator implements Func2 {
   public static final VipListComparator INSTANCE = new VipListComparator();

   public VipListComparator() {
   }

   @Override
   public final Object call(Object first, Object second) {
      return PrivilegeManager.access$14200((java.util.List)first, (java.util.List)second);
   }
}
