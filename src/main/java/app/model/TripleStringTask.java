/*
 * Deferred call: the three strings fixed at construction go, in the same order, to
 * CreditScoreApi.access$28000 when call runs, and its result is returned.
 */
package app.model;

final class TripleStringTask implements ResultCallable4 {
   private final String first;
   private final String second;
   private final String third;

   public TripleStringTask(String first, String second, String third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object call() {
      return CreditScoreApi.access$28000(this.first, this.second, this.third);
   }
}
