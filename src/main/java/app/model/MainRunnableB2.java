/*
 * Runnable that calls MainAct.onMenuStateChanged on the activity captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainRunnableB2 implements Runnable {

  private final MainAct mainAct;

  public MainRunnableB2(MainAct mainAct) {
	 this.mainAct = mainAct;
  }

  public final void run() {
	 MainAct.onMenuStateChanged(this.mainAct);
  }
}
