/*
 * View.OnClickListener that sends each click, with the clicked View and the bound HomeBaseFrag, to
 * HomeBaseFrag.openHelpPage.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragSecondClickListener implements View.OnClickListener {
  private final HomeBaseFrag frag;

  public HomeFragSecondClickListener(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void onClick(View view) {
    HomeBaseFrag.openHelpPage(this.frag, view);
  }
}
