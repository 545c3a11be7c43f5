/*
 * Deferred call that passes the key string and AffiliateTransactions captured at construction to
 * StorageKey.access$11500 and returns its result unchanged.
 */
package app.model;

final class TokenTask implements ResultCallable4 {
   private final String key;
   private final AffiliateTransactions transactions;

   public TokenTask(String key, AffiliateTransactions transactions) {
      this.key = key;
      this.transactions = transactions;
   }

   @Override
   public final Object call() {
      return StorageKey.access$11500(this.key, this.transactions);
   }
}
