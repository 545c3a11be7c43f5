package app.model;

/**
 * Confession and peek lists compared by item count for distinctUntilChanged; see access$20300.
 */
final class ConfessionListComparator implements Func2 {
   public static final ConfessionListComparator INSTANCE = new ConfessionListComparator();

   public ConfessionListComparator() {
   }

   @Override
   public final Object call(Object first, Object second) {
      return PrivilegeManager.access$20300((java.util.List)first, (java.util.List)second);
   }
}
