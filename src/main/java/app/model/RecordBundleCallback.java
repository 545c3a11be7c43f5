package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordBundleCallback implements ValueAction {

  private final VideoRecordFrag frag;

  public RecordBundleCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object o) {
    // The value must be a Bundle or null, or the cast throws ClassCastException.
    VideoRecordFrag.showEditorLater(frag, (Bundle) o);
  }
}
