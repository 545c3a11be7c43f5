package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * Closes the media preview once a tap on an image page has been let through.
 */
public final class PreviewAdapterRunnable implements Runnable {

  private final MediaPreviewAct.MediaPagerAdapter adapter;

  public PreviewAdapterRunnable(final MediaPreviewAct.MediaPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void run() {
    adapter.close();
  }
}
