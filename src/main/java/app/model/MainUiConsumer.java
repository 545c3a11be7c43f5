/*
 * Action1 bound to a MainAct that casts each emitted value to MainBaseAct.MainTab and passes both
 * to MainAct.hideGuide.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainUiConsumer implements Action1 {

  private final MainAct mainAct;

  public MainUiConsumer(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call(Object value) {
	 MainAct.hideGuide(this.mainAct, (MainBaseAct.MainTab) value);
  }
}
