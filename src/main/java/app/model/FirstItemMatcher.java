package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * True for the entry the preview was opened on.
 */
public final class FirstItemMatcher implements Func1<ChatPayload, Boolean> {

  private final MediaPreviewAct act;

  public FirstItemMatcher(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public Boolean call(final ChatPayload entry) {
    return MediaPreviewAct.isSameMedia(act, entry);
  }
}
