package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;

/**
 * Refreshes the done button once the action bar is laid out.
 */
public final class PostRefreshTask implements Runnable {

  private final MediaPreviewAct act;

  public PostRefreshTask(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public void run() {
    MediaPreviewAct.updateDoneButton(act);
  }
}
