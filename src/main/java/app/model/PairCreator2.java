/*
 * Shared stateless combiner that packs its two arguments, in order, into a new android.util.Pair.
 */
package app.model;

import android.util.Pair;

public final class PairCreator2 implements Func2 {
   public static final PairCreator2 instance = new PairCreator2();

   @Override
   public final Object call(Object first, Object second) {
      return new Pair<>(first, second);
   }
}
