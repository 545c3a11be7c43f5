/*
 * When called as an Action1, passes its Bundle argument with the held InstaLikePickerAct to
 * InstaLikePickerAct.initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

public final class InstaLikeBundleCallback implements Action1
{ private final InstaLikePickerAct activity;

  public InstaLikeBundleCallback(InstaLikePickerAct activity)
  { this.activity = activity;
  }

  @Override
  public final void call(Object args)
  { InstaLikePickerAct.initViews(this.activity, (Bundle)args);
  }

}
