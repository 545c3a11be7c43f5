/*
 * Click listener bound to one DialogKeyController rather than to a fragment. Each click calls
 * ProfileEditFrag.onCancel with that controller and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditCancelClickListener implements android.view.View.OnClickListener {
  private final DialogKeyController item;

  public ProfileEditCancelClickListener(DialogKeyController item) {
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    ProfileEditFrag.onCancel(item, view);
  }
}
