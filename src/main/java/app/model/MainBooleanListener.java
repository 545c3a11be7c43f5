/*
 * Action1 bound to a MainAct that casts each value to Boolean and passes both to
 * MainAct.onHomeVisibility.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainBooleanListener implements Action1 {

  private final MainAct mainAct;

  public MainBooleanListener(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call(Object value) {
	 MainAct.onHomeVisibility(this.mainAct, (Boolean) value);
  }
}
