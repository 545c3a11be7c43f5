package app.model;

/**
 * Finds the previous item with the same id, for the count comparison; see access$21800.
 */
final class CountItemMatcher implements Func1 {
   private final PrivilegeItem item;

   public CountItemMatcher(PrivilegeItem item) {
      this.item = item;
   }

   @Override
   public final Object call(Object other) {
      return PrivilegeManager.access$21800(this.item, (PrivilegeItem)other);
   }
}
