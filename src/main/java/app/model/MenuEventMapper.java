/*
 * Stateless Func1 that casts each value to MainBaseAct.MainTab and returns
 * MomentsBanner2.mapMenuEvent of it, shared through INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class MenuEventMapper implements Func1 {

  public static final MenuEventMapper INSTANCE = new MenuEventMapper();

  public MenuEventMapper() {}

  @Override
  public final Object call(Object value) {
	 return MomentsBanner2.mapMenuEvent((MainBaseAct.MainTab) value);
  }
}
