/*
 * Wraps another ResultCallable4: call hands the inner task itself, not its result, with the
 * StorageKey owner to StorageKey.access$17700.
 */
package app.model;

final class ResultTaskWrapper implements ResultCallable4 {
   private final StorageKey owner;
   private final ResultCallable4 task;

   public ResultTaskWrapper(StorageKey owner, ResultCallable4 task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final Object call() {
      return StorageKey.access$17700(this.owner, this.task);
   }
}
