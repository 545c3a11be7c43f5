package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Builds the picker views once the activity is created.
 */
public final class InitViewsCallback implements Action1<Bundle> {

  private final InstaLikePickerAct instance;

  public InitViewsCallback(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void call(final Bundle savedInstanceState) {
    InstaLikePickerAct.initViews(instance, savedInstanceState);
  }
}
