package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;

import shared.TrackerUtil;
import shared.PageTracker;

final class ProfileFrag$14
  implements DialogInterface.OnDismissListener
{
  final ProfileFrag frag;
  final PageTracker tracker;

  ProfileFrag$14(ProfileFrag paramProfileFrag, PageTracker paramPageTracker)
  {
    frag = paramProfileFrag;
    tracker = paramPageTracker;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    // Re-enters the captured tracker on every dismissal, with no condition on how it closed.
    TrackerUtil.enter(tracker);
  }
}
