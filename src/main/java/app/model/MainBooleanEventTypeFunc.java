/*
 * Stateless Func3 whose arguments must arrive as MainBaseAct.MainTab, Boolean and EventType2, in
 * that order; it returns HomeBaseFrag.evaluateMainBooleanEventType's result for them, and
 * misordered arguments throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainBooleanEventTypeFunc implements Func3 {
   public static final MainBooleanEventTypeFunc INSTANCE = new MainBooleanEventTypeFunc();

   @Override
   public final Object call(Object event, Object flag, Object eventType) {
      return HomeBaseFrag.evaluateMainBooleanEventType((MainBaseAct.MainTab)event, (Boolean)flag, (EventType2)eventType);
   }
}
