package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;

import shared.TrackerUtil;
import shared.PageTracker;

final class ProfileFrag$15
  implements DialogInterface.OnDismissListener
{
  final ProfileFrag frag;
  final PageTracker tracker;

  ProfileFrag$15(ProfileFrag paramProfileFrag, PageTracker paramPageTracker)
  {
    frag = paramProfileFrag;
    tracker = paramPageTracker;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    // Whatever closed the dialog, the captured tracker is entered again here.
    TrackerUtil.enter(tracker);
  }
}
