/*
 * Rx Action1 that casts each emitted value to View and passes it, with the captured fragment, to
 * VideoRecordFrag.onControlClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action1;

public final class RecordViewCallback implements Action1 {

  private final VideoRecordFrag frag;

  public RecordViewCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object v) {
    // An emitted value that is not a View throws ClassCastException before the handler is reached.
    VideoRecordFrag.onControlClicked(frag, (View) v);
  }
}
