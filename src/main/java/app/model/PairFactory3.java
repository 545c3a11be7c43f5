/*
 * Shared stateless combiner that returns a new android.util.Pair of its first and second
 * arguments.
 */
package app.model;

import android.util.Pair;

public final class PairFactory3 implements Func2 {
   public static final PairFactory3 instance = new PairFactory3();

   @Override
   public final Object call(Object first, Object second) {
      return new Pair<>(first, second);
   }
}
