/*
 * Maps a ContractResponse through StorageKey.access$20000 together with the StorageKey owner
 * captured at construction, returning that result.
 */
package app.model;

final class EventResultMapper implements Func1 {
   private final StorageKey owner;

   public EventResultMapper(StorageKey owner) {
      this.owner = owner;
   }

   @Override
   public final Object call(Object param) {
      return StorageKey.access$20000(this.owner, (ContractResponse)param);
   }
}
