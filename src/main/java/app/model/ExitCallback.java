package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * Releases the video players when the activity is destroyed.
 */
public final class ExitCallback implements VoidCallback2 {

  private final MediaPreviewAct act;

  public ExitCallback(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public void call() {
    MediaPreviewAct.releasePlayers(act);
  }
}
