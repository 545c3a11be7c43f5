package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Scrolls the grid to the current cell.
 */
public final class ScrollToCurrentTask implements Runnable {

  private final InstaLikePickerAct instance;

  public ScrollToCurrentTask(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void run() {
    InstaLikePickerAct.scrollToCurrent(instance);
  }
}
