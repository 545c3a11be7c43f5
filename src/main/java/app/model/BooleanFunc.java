/*
 * Stateless Func1 that casts its argument to Boolean and returns whatever HomeBaseFrag.invertFlag
 * returns for that value.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class BooleanFunc implements Func1 {
   public static final BooleanFunc INSTANCE = new BooleanFunc();

   @Override
   public final Object call(Object flag) {
      return HomeBaseFrag.invertFlag((Boolean)flag);
   }
}
