package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Action1 capturing a View array that passes it, with each value cast to MainBaseAct.MainTab, to
 * MainAct.hideTip.
 */
public final class ViewsConsumer implements Action1 {

  private final View[] views;

  public ViewsConsumer(View[] views) {
	 this.views = views;
  }

  public final void call(Object value) {
	 MainAct.hideTip(this.views, (MainBaseAct.MainTab) value);
  }
}
