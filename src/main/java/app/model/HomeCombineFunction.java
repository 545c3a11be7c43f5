/*
 * Adapts the four-input Rx combine step to HomeBaseFrag.combineHomeState, casting its inputs in
 * order to Boolean, EventType2, DatingSetting and ResultHolder.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeCombineFunction implements rx.functions.Func4 {

  public final static HomeCombineFunction instance = new HomeCombineFunction();

  @Override
  public final Object call(Object o, Object o2, Object o3, Object o4) {
    return HomeBaseFrag.combineHomeState((Boolean) o, (EventType2) o2, (DatingSetting) o3,
            (ResultHolder) o4);
  }
}
