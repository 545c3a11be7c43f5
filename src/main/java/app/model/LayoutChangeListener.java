package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;

import rx.functions.Func0;

/**
 * Refreshes the preview's done button on a layout of its content; it always asks to be kept.
 */
public final class LayoutChangeListener implements Func0<Boolean> {

  private final MediaPreviewAct act;

  public LayoutChangeListener(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public Boolean call() {
    return MediaPreviewAct.refreshDoneButton(act);
  }
}
