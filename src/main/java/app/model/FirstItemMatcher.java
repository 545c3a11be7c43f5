package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * True for the entry the preview was opened on.
 */
public final class FirstItemMatcher implements Func1<MediaEntry, Boolean> {

  private final MediaPreviewAct act;

  public FirstItemMatcher(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public Boolean call(final MediaEntry entry) {
    return MediaPreviewAct.isSameMedia(act, entry);
  }
}
