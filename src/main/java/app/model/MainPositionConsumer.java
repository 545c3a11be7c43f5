/*
 * Action1 capturing a MainAct, a View array and an index; each emitted Long is passed with them to
 * MainAct.showTimedTip.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainPositionConsumer implements Action1 {

  private final MainAct mainAct;
  /**
   * Only the array reference is kept, so element changes made after construction are seen when
   * call runs.
   */
  private final View[] views;
  private final int index;

  public MainPositionConsumer(MainAct mainAct, View[] views, int index) {
	 this.mainAct = mainAct;
	 this.views = views;
	 this.index = index;
  }

  public final void call(Object value) {
	 MainAct.showTimedTip(this.mainAct, this.views, this.index, (Long) value);
  }
}
