/*
 * Stateless Func1 that casts its argument to Boolean and returns the result of
 * HomeBaseFrag.checkBoolean; the shared INSTANCE holds no state.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class BooleanResultFunc implements Func1 {
   public static final BooleanResultFunc INSTANCE = new BooleanResultFunc();

   @Override
   public final Object call(Object flag) {
      return HomeBaseFrag.checkBoolean((Boolean)flag);
   }
}
