/*
 * Forwards data received as an Action1, cast to ResultHolder, to InstaLikePickerAct.setImageAlbum
 * together with the held activity.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

public final class InstaLikeDataCallback implements Action1
{ private final InstaLikePickerAct activity;

  public InstaLikeDataCallback(InstaLikePickerAct activity)
  { this.activity = activity;
  }

  @Override
  public final void call(Object data)
  { InstaLikePickerAct.setImageAlbum(this.activity, (ResultHolder)data);
  }

}
