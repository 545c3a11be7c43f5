package app.model;

/**
 * Finds the previous item with the same id, for the ticket comparison; see access$21600.
 */
final class TicketItemMatcher implements Func1 {
   private final PrivilegeItem item;

   public TicketItemMatcher(PrivilegeItem item) {
      this.item = item;
   }

   @Override
   public final Object call(Object other) {
      return PrivilegeManager.access$21600(this.item, (PrivilegeItem)other);
   }
}
