/*
 * Runnable that captures a MainAct, a HomeTabType and a String key, and passes all three to
 * MainAct.openHomeTab when run.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainKeyedRunnable implements Runnable {

  private final MainAct mainAct;
  private final HomeTabType item;
  /**
   * Stored as given and forwarded unchanged, including when null.
   */
  private final String key;

  public MainKeyedRunnable(MainAct mainAct, HomeTabType item, String key) {
	 this.mainAct = mainAct;
	 this.item = item;
	 this.key = key;
  }

  public final void run() {
	 MainAct.openHomeTab(this.mainAct, this.item, this.key);
  }
}
