/*
 * Zip combiner that packs its two values, in order, into a new Pair3; one shared instance serves
 * all callers.
 */
package app.model;

final class PairFunc2 implements Func2 {
   public static final PairFunc2 instance = new PairFunc2();

   public PairFunc2() {
   }

   @Override
   public final Object call(Object first, Object second) {
      return new Pair3<>(first, second);
   }
}
