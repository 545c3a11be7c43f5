/*
 * Click listener bound to one NewProfileInfoFrag; each click passes that fragment and the clicked
 * view on to NewProfileInfoFrag.openTags.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class InfoFragClickListenerB implements View.OnClickListener {
  private final NewProfileInfoFrag fragment;

  public InfoFragClickListenerB(NewProfileInfoFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    NewProfileInfoFrag.openTags(fragment, view);
  }
}
