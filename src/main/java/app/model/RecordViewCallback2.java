/*
 * Rx Action1 that casts each emitted value to View and passes it, with the captured fragment, to
 * VideoRecordFrag.onSelectorClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action1;

public final class RecordViewCallback2 implements Action1 {

  private final VideoRecordFrag frag;

  public RecordViewCallback2(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object v) {
    VideoRecordFrag.onSelectorClicked(frag, (View) v);
  }
}
