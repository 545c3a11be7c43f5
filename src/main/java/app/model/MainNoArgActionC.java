package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * VoidCallback2 bound to one MainAct that calls MainAct.onSeeTabClick for it on each call.
 */
public final class MainNoArgActionC implements VoidCallback2 {

  private final MainAct mainAct;

  public MainNoArgActionC(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call() {
	 MainAct.onSeeTabClick(this.mainAct);
  }
}
