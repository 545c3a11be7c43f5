/*
 * Action1 holding a fragment; it casts each value to Integer and passes both to
 * HomeBaseFrag.showSecondDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeIntegerCallback implements Action1{
  private final HomeBaseFrag frag;

  public HomeIntegerCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.showSecondDialog(this.frag, (Integer)value);
  }
}
