package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * Applies each loaded list of media messages.
 */
public final class MediaLoadSubscriber implements Action1 {

  private final MediaPreviewAct act;

  public MediaLoadSubscriber(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object messages) {
    MediaPreviewAct.applyMediaList(act, (ResultHolder<ChatMessage>) messages);
  }
}
