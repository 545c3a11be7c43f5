/*
 * FloatListener that forwards each float change, with a captured MainAct and boolean array, to
 * MainAct.onDrawerSlide.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainScrollListener implements FloatListener {

  private final MainAct mainAct;
  /**
   * The same array object goes to every call, so a flag written in one callback is visible in the
   * next and to its creator.
   */
  private final boolean[] flagHolder;

  public MainScrollListener(MainAct mainAct, boolean[] flagHolder) {
	 this.mainAct = mainAct;
	 this.flagHolder = flagHolder;
  }

  public final void onValueChanged(float value) {
	 MainAct.onDrawerSlide(this.mainAct, this.flagHolder, value);
  }
}
