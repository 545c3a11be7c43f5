/*
 * Action1 bound to a MainAct that casts each value to EventType2 and passes both to
 * MainAct.handleTabSwitchEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainTabConsumer implements Action1 {

  private final MainAct mainAct;

  public MainTabConsumer(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call(Object value) {
	 MainAct.handleTabSwitchEvent(this.mainAct, (EventType2) value);
  }
}
