package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * Plays the current item once the pager has taken the new list.
 */
public final class PostApplyTask implements Runnable {

  private final MediaPreviewAct act;

  public PostApplyTask(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public void run() {
    MediaPreviewAct.autoPlayCurrent(act);
  }
}
