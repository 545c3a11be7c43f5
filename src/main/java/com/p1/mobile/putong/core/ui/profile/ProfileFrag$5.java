package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;
import android.view.View;

import shared.TrackerUtil;
import shared.PageTracker;

final class ProfileFrag$5
  implements DialogInterface.OnDismissListener
{
  final ProfileFrag frag;
  final View view;
  final PageTracker firstTracker;
  final PageTracker secondTracker;

  ProfileFrag$5(ProfileFrag paramProfileFrag, View paramView, PageTracker paramPageTracker1, PageTracker paramPageTracker2)
  {
    frag = paramProfileFrag;
    view = paramView;
    firstTracker = paramPageTracker1;
    secondTracker = paramPageTracker2;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    // Every view other than dynamicRow enters the first tracker; the second is entered only for
    // dynamicRow itself.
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
