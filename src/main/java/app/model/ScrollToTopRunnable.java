package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

/**
 * Scrolls the media grid back to the top.
 */
public final class ScrollToTopRunnable implements Runnable {

  private final NewAlbumFrag frag;

  public ScrollToTopRunnable(final NewAlbumFrag frag) {
    this.frag = frag;
  }

  @Override
  public void run() {
    NewAlbumFrag.scrollListToTop(frag);
  }
}
