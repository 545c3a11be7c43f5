/*
 * Stateless combiner that packs two latest values into a Pair3, first value first, for the
 * combineLatest calls.
 */
package app.model;

final class LikerPairCombiner implements Func2 {
   public static final LikerPairCombiner INSTANCE = new LikerPairCombiner();

   public LikerPairCombiner() {
   }

   @Override
   public final Object call(Object first, Object second) {
      return new Pair3<>(first, second);
   }
}
