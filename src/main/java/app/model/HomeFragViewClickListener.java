/*
 * View.OnClickListener that sends each click, with the clicked View and the bound HomeBaseFrag, to
 * HomeBaseFrag.onAppointmentClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragViewClickListener implements View.OnClickListener {
  private final HomeBaseFrag frag;

  public HomeFragViewClickListener(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void onClick(View view) {
    HomeBaseFrag.onAppointmentClick(this.frag, view);
  }
}
