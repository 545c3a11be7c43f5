package app.model;

import java.util.ArrayList;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Finishes the picker with the cropped images on the UI thread.
 */
public final class FinishPickerRunnable implements Runnable {

  private final InstaLikePickerAct instance;
  private final ArrayList result;

  public FinishPickerRunnable(final InstaLikePickerAct instance, final ArrayList result) {
    this.instance = instance;
    this.result = result;
  }

  @Override
  public void run() {
    InstaLikePickerAct.finishWithResult(instance, result);
  }
}
