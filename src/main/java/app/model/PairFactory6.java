/*
 * Stateless Func2 that wraps its two arguments, unchanged and in order, in a new Pair3.
 */
package app.model;

public final class PairFactory6 implements Func2 {
   public static final PairFactory6 INSTANCE = new PairFactory6();

   @Override
   public final Object call(Object first, Object second) {
      return new Pair3<>(first, second);
   }
}
