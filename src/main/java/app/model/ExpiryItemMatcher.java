package app.model;

/**
 * Finds the previous item with the same id, for the expiry comparison; see access$21500.
 */
final class ExpiryItemMatcher implements Func1 {
   private final PrivilegeItem item;

   public ExpiryItemMatcher(PrivilegeItem item) {
      this.item = item;
   }

   @Override
   public final Object call(Object other) {
      return PrivilegeManager.access$21500(this.item, (PrivilegeItem)other);
   }
}
