package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;

import shared.TrackerUtil;
import shared.PageTracker;

final class ProfileFrag$12
  implements DialogInterface.OnDismissListener
{
  final ProfileFrag frag;
  final PageTracker firstTracker;
  final PageTracker secondTracker;

  ProfileFrag$12(ProfileFrag paramProfileFrag, PageTracker paramPageTracker1, PageTracker paramPageTracker2)
  {
    frag = paramProfileFrag;
    firstTracker = paramPageTracker1;
    secondTracker = paramPageTracker2;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    // The tracker is chosen from the edited user's settings flag as it stands at dismiss time, not
    // when shown.
    TrackerUtil.enter(frag.editingUser.profile.settings.enabled ? firstTracker : secondTracker);
  }
}
