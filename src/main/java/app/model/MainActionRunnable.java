package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * VoidCallback2 that keeps a MainAct and a Runnable and, when called, passes both to
 * MainAct.clearListenerAndRun.
 */
public final class MainActionRunnable implements VoidCallback2 {

  private final MainAct mainAct;
  /**
   * Handed over unchanged on each call rather than run here directly.
   */
  private final Runnable action;

  public MainActionRunnable(MainAct mainAct, Runnable action) {
	 this.mainAct = mainAct;
	 this.action = action;
  }

  public final void call() {
	 MainAct.clearListenerAndRun(this.mainAct, this.action);
  }
}
