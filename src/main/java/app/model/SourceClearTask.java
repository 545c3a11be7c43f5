package app.model;

import java.util.ArrayList;

import com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;

/**
 * Clears the source images after the preview has closed.
 */
public final class SourceClearTask implements Runnable {

  private final ArrayList images;

  public SourceClearTask(final ArrayList images) {
    this.images = images;
  }

  @Override
  public void run() {
    MediaPreviewAct.clearSourceImages(images);
  }
}
