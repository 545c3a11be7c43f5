/*
 * Calls InstaLikePickerAct.cancelAutoPlay for the held activity whenever this no-argument
 * VoidCallback2 is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

public final class InstaLikeReadyCallback implements VoidCallback2
{ private final InstaLikePickerAct activity;

  public InstaLikeReadyCallback(InstaLikePickerAct activity)
  { this.activity = activity;
  }

  @Override
  public final void call()
  { InstaLikePickerAct.cancelAutoPlay(this.activity);
  }

}
