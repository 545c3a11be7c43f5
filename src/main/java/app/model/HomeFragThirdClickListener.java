/*
 * View.OnClickListener that forwards each click, together with the clicked View and the bound
 * HomeBaseFrag, to HomeBaseFrag.onShareMomentsClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragThirdClickListener implements View.OnClickListener {
  private final HomeBaseFrag frag;

  public HomeFragThirdClickListener(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void onClick(View view) {
    HomeBaseFrag.onShareMomentsClick(this.frag, view);
  }
}
