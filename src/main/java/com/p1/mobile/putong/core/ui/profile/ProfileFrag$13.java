package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;

import shared.TrackerUtil;
import shared.PageTracker;

final class ProfileFrag$13
  implements DialogInterface.OnDismissListener
{
  final ProfileFrag frag;
  final PageTracker tracker;

  ProfileFrag$13(ProfileFrag paramProfileFrag, PageTracker paramPageTracker)
  {
    frag = paramProfileFrag;
    tracker = paramPageTracker;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    // Each dismissal re-enters this tracker, so tracking resumes on the page underneath.
    TrackerUtil.enter(tracker);
  }
}
