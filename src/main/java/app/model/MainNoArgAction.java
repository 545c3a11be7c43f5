package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * VoidCallback2 bound to one MainAct that calls MainAct.onSwipeTabClick for it on each call.
 */
public final class MainNoArgAction implements VoidCallback2 {

  private final MainAct mainAct;

  public MainNoArgAction(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call() {
	 MainAct.onSwipeTabClick(this.mainAct);
  }
}
