package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;

import shared.TrackerUtil;
import shared.PageTracker;

final class ProfileFrag$3
  implements DialogInterface.OnDismissListener
{
  final ProfileFrag frag;
  final PageTracker tracker;

  ProfileFrag$3(ProfileFrag paramProfileFrag, PageTracker paramPageTracker)
  {
    frag = paramProfileFrag;
    tracker = paramPageTracker;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    // Clearing isReady first means only the first dismissal after it is set enters the tracker.
    if (frag.isReady)
    {
      frag.isReady = false;
      TrackerUtil.enter(tracker);
    }
  }
}
