package com.p1.mobile.putong.core.ui.profile;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;

import shared.CardSwipe;

class ProfileFrag$1
  extends ResultReceiver
{
  ProfileFrag frag;

  protected ProfileFrag$1()
  {
    super((Parcel) null);
  }

  @Override
  protected void onReceiveResult(int paramInt, Bundle paramBundle)
  {
    // Only code -1 acts: from the lucky page the activity just closes, otherwise it reports a left
    // swipe first.
    if (paramInt == -1)
    {
      if ("lucky".equals(frag.fromPage)) {
        frag.act().finish();
      } else {
        frag.act().setResult(CardSwipe.Direction.LEFT.resultCode);
        frag.act().finish();
      }
    }
  }
}
