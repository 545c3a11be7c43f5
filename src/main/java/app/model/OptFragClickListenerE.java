/*
 * Click listener bound to one NewProfileOptFrag; each click forwards that fragment and the clicked
 * view to NewProfileOptFrag.onPhotoTabClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragClickListenerE implements View.OnClickListener {
  private final NewProfileOptFrag fragment;

  public OptFragClickListenerE(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewProfileOptFrag.onPhotoTabClick(fragment, view);
  }
}
