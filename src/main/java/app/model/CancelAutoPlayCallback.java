package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Stops the pending video auto play when the activity is destroyed.
 */
public final class CancelAutoPlayCallback implements VoidCallback2 {

  private final InstaLikePickerAct instance;

  public CancelAutoPlayCallback(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void call() {
    InstaLikePickerAct.cancelAutoPlay(instance);
  }
}
