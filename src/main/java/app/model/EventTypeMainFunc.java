/*
 * Stateless Func2 that casts its first argument to EventType2 and its second to
 * MainBaseAct.MainTab, then returns HomeBaseFrag.checkEventTypeMain's result, so swapping the
 * arguments throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class EventTypeMainFunc implements Func2 {
   public static final EventTypeMainFunc INSTANCE = new EventTypeMainFunc();

   @Override
   public final Object call(Object eventType, Object event) {
      return HomeBaseFrag.checkEventTypeMain((EventType2)eventType, (MainBaseAct.MainTab)event);
   }
}
