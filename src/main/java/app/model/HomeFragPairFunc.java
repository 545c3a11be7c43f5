/*
 * Func1 holding the HomeBaseFrag given at construction; each call casts its value to Pair3 and
 * returns HomeBaseFrag.handlePairResult's result.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragPairFunc implements Func1 {
   private final HomeBaseFrag frag;

   public HomeFragPairFunc(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final Object call(Object pair) {
      return HomeBaseFrag.handlePairResult(this.frag, (Pair3)pair);
   }
}
