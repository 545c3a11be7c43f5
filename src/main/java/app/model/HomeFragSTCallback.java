/*
 * Dialog2.OutsideTouchListener that passes the dialog it is given, along with the bound
 * HomeBaseFrag, to HomeBaseFrag.dismissOnTouchOutside each time onTouchOutside fires.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragSTCallback implements Dialog2.OutsideTouchListener {
  private final HomeBaseFrag frag;

  public HomeFragSTCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void onTouchOutside(Dialog2 customDialog) {
    HomeBaseFrag.dismissOnTouchOutside(this.frag, customDialog);
  }
}
