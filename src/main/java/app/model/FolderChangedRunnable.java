package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Scrolls the grid back to the top after a folder change.
 */
public final class FolderChangedRunnable implements Runnable {

  private final MediaPickerAct act;

  public FolderChangedRunnable(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void run() {
    MediaPickerAct.scrollToTop(act);
  }
}
