package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Hands the recording screen's lifecycle events to VideoRecordFrag.onLifecycleEvent.
 */
public final class RecordLifecycleAction implements ObjectCallback {

  private final VideoRecordFrag frag;

  public RecordLifecycleAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object event) {
    VideoRecordFrag.onLifecycleEvent(frag, (EventType2) event);
  }
}
