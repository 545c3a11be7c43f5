package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Action1 bound to a MainAct that casts each value to Pair3 and passes both to
 * MainAct.onNavigationEvent.
 */
public final class MainPairConsumer implements Action1 {

  private final MainAct mainAct;

  public MainPairConsumer(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call(Object value) {
	 MainAct.onNavigationEvent(this.mainAct, (Pair3) value);
  }
}
