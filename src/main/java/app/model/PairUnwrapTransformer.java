/*
 * A stateless mapping that hands each android.util.Pair to access$10500 and returns its result, so
 * INSTANCE can be reused.
 */
package app.model;

import android.util.Pair;

final class PairUnwrapTransformer implements Func1 {
   public static final PairUnwrapTransformer INSTANCE = new PairUnwrapTransformer();

   public PairUnwrapTransformer() {
   }

   @Override
   public Object call(final Object pair) {
      return CameraMediaManager.access$10500((Pair)pair);
   }
}
