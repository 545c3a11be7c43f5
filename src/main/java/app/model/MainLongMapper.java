/*
 * Func1 bound to a MainAct that casts each value to Long and returns MainAct.isGuideVisible for
 * that activity.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainLongMapper implements Func1 {

  private final MainAct mainAct;

  public MainLongMapper(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final Object call(Object value) {
	 return MainAct.isGuideVisible(this.mainAct, (Long) value);
  }
}
