package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;

import shared.TrackerUtil;
import shared.PageTracker;

final class ProfileFrag$11
  implements DialogInterface.OnDismissListener
{
  final ProfileFrag frag;
  final PageTracker tracker;

  ProfileFrag$11(ProfileFrag paramProfileFrag, PageTracker paramPageTracker)
  {
    frag = paramProfileFrag;
    tracker = paramPageTracker;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    // Re-enters the given page tracker each time the dialog closes, whatever dismissed it.
    TrackerUtil.enter(tracker);
  }
}
