package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * VoidCallback2 bound to one MainAct that calls MainAct.cancelTipHide for it on each call.
 */
public final class MainNoArgActionE implements VoidCallback2 {

  private final MainAct mainAct;

  public MainNoArgActionE(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call() {
	 MainAct.cancelTipHide(this.mainAct);
  }
}
