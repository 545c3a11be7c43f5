/*
 * Action1 bound to a MainAct that casts each value to Result and passes both to
 * MainAct.onFabEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainFragConsumer implements Action1 {

  private final MainAct mainAct;

  public MainFragConsumer(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call(Object value) {
	 MainAct.onFabEvent(this.mainAct, (Result) value);
  }
}
