/*
 * When called, returns CreditScoreApi.loadRaw for the name captured at construction, deferring the
 * load.
 */
package app.model;

public final class NameTask implements ResultCallable4 {
   private final String name;

   public NameTask(String name) {
      this.name = name;
   }

   @Override
   public final Object call() {
      return CreditScoreApi.loadRaw(this.name);
   }
}
