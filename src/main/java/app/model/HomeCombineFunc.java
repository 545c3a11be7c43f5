/*
 * Stateless Func4 shared through INSTANCE that casts its four arguments to CountSnapshot, MainTab,
 * EventType2 and Boolean, in that order, and returns HomeBaseFrag.combineStates of them.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeCombineFunc implements Func4{
  public static final HomeCombineFunc INSTANCE = new HomeCombineFunc();

  @Override
  public final Object call(Object first, Object second, Object third, Object fourth) {
    return HomeBaseFrag.combineStates((ResponseTypes.CountSnapshot)first, (MainBaseAct.MainTab)second, (EventType2)third, (Boolean)fourth);
  }
}
