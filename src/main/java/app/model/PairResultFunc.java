/*
 * Stateless Func1 that casts its argument to Pair3 and returns HomeBaseFrag.extractPairResult's
 * result.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class PairResultFunc implements Func1 {
   public static final PairResultFunc INSTANCE = new PairResultFunc();

   @Override
   public final Object call(Object pair) {
      return HomeBaseFrag.extractPairResult((Pair3)pair);
   }
}
