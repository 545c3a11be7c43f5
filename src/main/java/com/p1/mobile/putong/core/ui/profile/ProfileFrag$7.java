package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;
import android.view.View;

import shared.TrackerUtil;
import shared.PageTracker;

final class ProfileFrag$7
  implements DialogInterface.OnDismissListener
{
  final ProfileFrag frag;
  final View view;
  final PageTracker firstTracker;
  final PageTracker secondTracker;

  ProfileFrag$7(ProfileFrag paramProfileFrag, View paramView, PageTracker paramPageTracker1, PageTracker paramPageTracker2)
  {
    frag = paramProfileFrag;
    view = paramView;
    firstTracker = paramPageTracker1;
    secondTracker = paramPageTracker2;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    // Any view but dynamicRow enters the first tracker; only dynamicRow itself enters the second
    // one.
    if (view != frag.dynamicRow)
    {
      TrackerUtil.enter(firstTracker);
    }
    else if (view == frag.dynamicRow)
    {
      TrackerUtil.enter(secondTracker);
    }
  }
}
