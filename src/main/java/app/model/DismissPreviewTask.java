package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * Leaves the preview once the video view has been removed.
 */
public final class DismissPreviewTask implements Runnable {

  private final MediaPreviewAct act;

  public DismissPreviewTask(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public void run() {
    MediaPreviewAct.exit(act);
  }
}
