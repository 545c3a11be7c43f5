/*
 * Action1 that holds a LinearLayout, title and subtitle TextViews and a MainBaseAct. It casts each
 * incoming value to String and passes all five to HomeBaseFrag.showHeaderText. The views are fixed
 * at construction, so every call targets the same widgets.
 */
package app.model;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeStringCallback implements Action1{
  private final LinearLayout layout;
  private final TextView titleView;
  private final TextView subtitleView;
  private final MainBaseAct activity;

  public HomeStringCallback(LinearLayout layout, TextView titleView, TextView subtitleView, MainBaseAct activity) {
    this.layout = layout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.activity = activity;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.showHeaderText(this.layout, this.titleView, this.subtitleView, this.activity, (String)value);
  }
}
