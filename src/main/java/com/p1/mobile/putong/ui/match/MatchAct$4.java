package com.p1.mobile.putong.ui.match;

import android.graphics.drawable.ColorDrawable;

import app.model.KeyboardPopup;

final class MatchAct$4
  implements Runnable
{
  final MatchAct act;

  MatchAct$4(MatchAct paramMatchAct)
  {
    this.act = paramMatchAct;
  }

  @Override
  public final void run()
  {
    KeyboardPopup localKeyboardPopup = act.matchDialog2;
    // Skips a popup that is already showing, and waits until the root view has a window token to
    // anchor to.
    if ((!localKeyboardPopup.isShowing()) && (localKeyboardPopup.rootView.getWindowToken() != null))
    {
      localKeyboardPopup.setBackgroundDrawable(new ColorDrawable(0));
      localKeyboardPopup.showAtLocation(localKeyboardPopup.rootView, 0, 0, 0);
    }
  }
}
