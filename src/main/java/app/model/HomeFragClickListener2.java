/*
 * View click listener bound to one fragment; each click passes that fragment and the clicked View
 * to HomeBaseFrag.handleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragClickListener2 implements View.OnClickListener{
  private final HomeBaseFrag frag;

  public HomeFragClickListener2(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void onClick(View view) {
    HomeBaseFrag.handleClick(this.frag, view);
  }
}
