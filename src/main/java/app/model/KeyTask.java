/*
 * Deferred call that passes the key string and GooglePlayOrderIds captured at construction to
 * StorageKey.access$14200 and returns its result.
 */
package app.model;

final class KeyTask implements ResultCallable4 {
   private final String key;
   private final GooglePlayOrderIds orderIds;

   public KeyTask(String key, GooglePlayOrderIds orderIds) {
      this.key = key;
      this.orderIds = orderIds;
   }

   @Override
   public final Object call() {
      return StorageKey.access$14200(this.key, this.orderIds);
   }
}
