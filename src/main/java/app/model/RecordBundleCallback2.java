/*
 * Rx Action1 that casts each emitted value to Bundle and passes it, with the captured fragment, to
 * VideoRecordFrag.initCamera.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import rx.functions.Action1;

public final class RecordBundleCallback2 implements Action1 {

  private final VideoRecordFrag frag;

  public RecordBundleCallback2(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object o) {
    VideoRecordFrag.initCamera(frag, (Bundle) o);
  }
}
