/*
 * Rx Action1 that casts each emitted value to a raw List and passes it, with the captured
 * fragment, to VideoRecordFrag.onStickersLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

import java.util.List;
import rx.functions.Action1;

public final class RecordListCallback implements Action1 {

  private final VideoRecordFrag frag;

  public RecordListCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object o) {
    VideoRecordFrag.onStickersLoaded(frag, (List) o);
  }
}
