/*
 * Stateless Func2 that casts its first argument to DefaultHolder and its second to
 * MainBaseAct.MainTab, then returns whatever HomeBaseFrag.passThroughUnit returns for them.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeFragHolderMainFunc implements Func2 {
   public static final HomeFragHolderMainFunc INSTANCE = new HomeFragHolderMainFunc();

   @Override
   public final Object call(Object holder, Object event) {
      return HomeBaseFrag.passThroughUnit((DefaultHolder)holder, (MainBaseAct.MainTab)event);
   }
}
