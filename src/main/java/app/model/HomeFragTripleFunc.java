/*
 * Stateless Func3 whose arguments must arrive as DefaultHolder, MatchSummary and
 * MainBaseAct.MainTab, in that order; it returns HomeBaseFrag.combineTriple's result for them.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeFragTripleFunc implements Func3 {
   public static final HomeFragTripleFunc INSTANCE = new HomeFragTripleFunc();

   @Override
   public final Object call(Object holder, Object summary, Object event) {
      return HomeBaseFrag.combineTriple((DefaultHolder)holder, (MatchSummary)summary, (MainBaseAct.MainTab)event);
   }
}
