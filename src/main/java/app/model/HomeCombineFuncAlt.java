/*
 * Has the same four-argument shape as HomeCombineFunc, but passes the cast CountSnapshot, MainTab,
 * EventType2 and Boolean to HomeBaseFrag.combineStatesAlt. A value of the wrong type in any
 * position throws ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeCombineFuncAlt implements Func4{
  public static final HomeCombineFuncAlt INSTANCE = new HomeCombineFuncAlt();

  @Override
  public final Object call(Object first, Object second, Object third, Object fourth) {
    return HomeBaseFrag.combineStatesAlt((ResponseTypes.CountSnapshot)first, (MainBaseAct.MainTab)second, (EventType2)third, (Boolean)fourth);
  }
}
