/*
 * Runnable that captures a fragment and a Bundle and, when run, passes both to
 * VideoRecordFrag.openVideoEdit, so it can be held and run later.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordBundleTask2 implements Runnable {

  private final VideoRecordFrag frag;

  private final Bundle bundle;

  public RecordBundleTask2(final VideoRecordFrag frag, final Bundle bundle) {
    this.frag = frag;
    this.bundle = bundle;
  }

  @Override
  public void run() {
    VideoRecordFrag.openVideoEdit(frag, bundle);
  }
}
