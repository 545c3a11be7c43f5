package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;

/**
 * True for the lifecycle events that leave the preview idle.
 */
public final class FilterPredicate implements Func1<EventType2, Boolean> {

  public static final FilterPredicate INSTANCE = new FilterPredicate();

  @Override
  public Boolean call(final EventType2 event) {
    return MediaPreviewAct.isIdleState(event);
  }
}
