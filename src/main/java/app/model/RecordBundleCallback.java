/*
 * Rx Action1 that casts each emitted value to Bundle and hands it, with the captured fragment, to
 * VideoRecordFrag.showEditorLater.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action1;

public final class RecordBundleCallback implements Action1 {

  private final VideoRecordFrag frag;

  public RecordBundleCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object o) {
    VideoRecordFrag.showEditorLater(frag, (Bundle) o);
  }
}
