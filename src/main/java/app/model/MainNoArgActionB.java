package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * VoidCallback2 bound to one MainAct that calls MainAct.onHomeTabReselect for it on each call.
 */
public final class MainNoArgActionB implements VoidCallback2 {

  private final MainAct mainAct;

  public MainNoArgActionB(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call() {
	 MainAct.onHomeTabReselect(this.mainAct);
  }
}
