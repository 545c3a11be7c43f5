/*
 * Deferred call that passes the two PurchaseRecords, in construction order, to
 * StorageKey.access$9000 and returns its result.
 */
package app.model;

final class ConnectionPairTask implements ResultCallable4 {
   private final PurchaseRecord first;
   private final PurchaseRecord second;

   public ConnectionPairTask(PurchaseRecord first, PurchaseRecord second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object call() {
      return StorageKey.access$9000(this.first, this.second);
   }
}
