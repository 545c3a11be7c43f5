/*
 * When called, returns StorageKey.access$10500 for the single PurchaseRecord captured at
 * construction.
 */
package app.model;

final class ConnectionTask implements ResultCallable4 {
   private final PurchaseRecord record;

   public ConnectionTask(PurchaseRecord record) {
      this.record = record;
   }

   @Override
   public final Object call() {
      return StorageKey.access$10500(this.record);
   }
}
