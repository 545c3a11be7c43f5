package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;
import android.view.View;

import shared.TrackerUtil;
import shared.PageTracker;

final class ProfileFrag$4
  implements DialogInterface.OnDismissListener
{
  final ProfileFrag frag;
  final View view;
  final PageTracker firstTracker;
  final PageTracker secondTracker;

  ProfileFrag$4(ProfileFrag paramProfileFrag, View paramView, PageTracker paramPageTracker1, PageTracker paramPageTracker2)
  {
    frag = paramProfileFrag;
    view = paramView;
    firstTracker = paramPageTracker1;
    secondTracker = paramPageTracker2;
  }
  
  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    // Matches by view identity; a view that is neither mediaRow nor headerRowNine enters no
    // tracker at all.
    if (view == frag.mediaRow) {
      TrackerUtil.enter(firstTracker);
    } else if (view == frag.headerRowNine) {
      TrackerUtil.enter(secondTracker);
    }
  }
}
