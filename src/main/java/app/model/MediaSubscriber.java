package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * Stops the players on idle lifecycle events.
 */
public final class MediaSubscriber implements Action1 {

  private final MediaPreviewAct act;

  public MediaSubscriber(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object event) {
    MediaPreviewAct.stopPlayers(act, (EventType2) event);
  }
}
