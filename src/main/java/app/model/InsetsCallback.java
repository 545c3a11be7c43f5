package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Restyles the toolbar's titles after each layout of the picker; answers true to stay attached.
 */
public final class InsetsCallback implements rx.functions.Func0<Boolean> {

  private final InstaLikePickerAct instance;

  public InsetsCallback(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public Boolean call() {
    return InstaLikePickerAct.styleToolbarTitles(instance);
  }
}
