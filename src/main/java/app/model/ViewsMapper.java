package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Func1 capturing a View array that returns MainAct.isTipVisibleNotCenter for that array and each
 * value cast to MainBaseAct.MainTab.
 */
public final class ViewsMapper implements Func1 {

  private final View[] views;

  public ViewsMapper(View[] views) {
	 this.views = views;
  }

  public final Object call(Object value) {
	 return MainAct.isTipVisibleNotCenter(this.views, (MainBaseAct.MainTab) value);
  }
}
