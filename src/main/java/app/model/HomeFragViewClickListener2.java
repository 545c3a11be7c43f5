/*
 * View.OnClickListener that forwards each click, with the clicked View and the bound HomeBaseFrag,
 * to HomeBaseFrag.onSeeCardClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragViewClickListener2 implements View.OnClickListener {
  private final HomeBaseFrag frag;

  public HomeFragViewClickListener2(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void onClick(View view) {
    HomeBaseFrag.onSeeCardClick(this.frag, view);
  }
}
