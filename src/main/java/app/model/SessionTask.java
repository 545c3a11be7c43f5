/*
 * When called, returns StorageKey.access$18700 for the IdList captured at construction.
 */
package app.model;

public final class SessionTask implements ResultCallable4 {
   private final IdList ids;

   public SessionTask(IdList ids) {
      this.ids = ids;
   }

   @Override
   public final Object call() {
      return StorageKey.access$18700(this.ids);
   }
}
