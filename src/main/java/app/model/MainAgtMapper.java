/*
 * Func1 bound to a MainAct that maps each UserLimits value to what MainAct.checkMomentBadge
 * returns for that activity.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainAgtMapper implements Func1 {

  private final MainAct mainAct;

  public MainAgtMapper(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final Object call(Object value) {
	 return MainAct.checkMomentBadge(this.mainAct, (UserLimits) value);
  }
}
