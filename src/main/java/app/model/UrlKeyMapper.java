/*
 * Maps each ContractResponse through StorageKey.access$19700 together with the StorageKey owner
 * and key string fixed at construction.
 */
package app.model;

public final class UrlKeyMapper implements Func1 {
   private final StorageKey owner;
   private final String key;

   public UrlKeyMapper(StorageKey owner, String key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object call(Object param) {
      return StorageKey.access$19700(this.owner, this.key, (ContractResponse)param);
   }
}
