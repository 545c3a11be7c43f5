/*
 * Profile screen variant chosen when buttons are shown; after the base setup, it also disables
 * swipe-back when showButtons is set.
 */
package com.p1.mobile.putong.core.newui.profile;

import android.os.Bundle;

import common.FeedView;

public class NewProfileAct_CustomTransition
  extends NewProfileAct
  implements FeedView
{
  @Override
  public final void onCreateAct(Bundle bundle)
  {
    super.onCreateAct(bundle);
    if (this.showButtons)
      this.setSwipeBackEnabled(false);
  }
}
