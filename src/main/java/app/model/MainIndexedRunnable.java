/*
 * Runnable that captures a MainAct, an index and a View at construction and passes all three to
 * MainAct.showPrimaryPopupAt when run.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainIndexedRunnable implements Runnable {

  private final MainAct mainAct;
  /**
   * Fixed at construction, so a run uses the index captured then rather than any later one.
   */
  private final int index;
  private final View view;

  public MainIndexedRunnable(MainAct mainAct, int index, View view) {
	 this.mainAct = mainAct;
	 this.index = index;
	 this.view = view;
  }

  public final void run() {
	 MainAct.showPrimaryPopupAt(this.mainAct, this.index, this.view);
  }
}
