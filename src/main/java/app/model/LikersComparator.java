package app.model;

/**
 * Likers snapshots compared by status expiry for distinctUntilChanged; see access$17400.
 */
final class LikersComparator implements Func2 {
   public static final LikersComparator INSTANCE = new LikersComparator();

   public LikersComparator() {
   }

   @Override
   public final Object call(Object first, Object second) {
      return PrivilegeManager.access$17400((PrivilegeSnapshot)first, (PrivilegeSnapshot)second);
   }
}
