/*
 * Click listener bound to a fragment. Each click calls ProfileEditFrag.onEditClick with that
 * fragment and the view that was clicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditClickListener implements android.view.View.OnClickListener {
  private final ProfileEditFrag fragment;

  public ProfileEditClickListener(ProfileEditFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ProfileEditFrag.onEditClick(fragment, view);
  }
}
