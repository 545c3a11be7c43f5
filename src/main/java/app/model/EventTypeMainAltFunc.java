/*
 * Stateless Func2 that casts its first argument to EventType2 and its second to
 * MainBaseAct.MainTab, then returns HomeBaseFrag.checkEventTypeAlt's result, so swapping the
 * arguments throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class EventTypeMainAltFunc implements Func2 {
   public static final EventTypeMainAltFunc INSTANCE = new EventTypeMainAltFunc();

   @Override
   public final Object call(Object eventType, Object event) {
      return HomeBaseFrag.checkEventTypeAlt((EventType2)eventType, (MainBaseAct.MainTab)event);
   }
}
