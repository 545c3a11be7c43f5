package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * VoidCallback2 bound to one MainAct that calls MainAct.onPicksClick for it on each call.
 */
public final class MainNoArgActionD implements VoidCallback2 {

  private final MainAct mainAct;

  public MainNoArgActionD(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void call() {
	 MainAct.onPicksClick(this.mainAct);
  }
}
