/*
 * Replaces a null pair from the stream with the fixed fallback pair and passes any other pair
 * through unchanged.
 */
package app.model;

final class NullFallbackMapper implements Func1 {
   private final Pair3 fallback;

   @Override
   public final Object call(Object result) {
      Pair3 fallback = this.fallback;
      Pair3 pair = (Pair3) result;
      return pair == null ? fallback : pair;
   }

   public NullFallbackMapper(Pair3 fallback) {
      this.fallback = fallback;
   }
}
