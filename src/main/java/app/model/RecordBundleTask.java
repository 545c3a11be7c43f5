/*
 * Runnable that binds a fragment and a Bundle at construction, so the later call to
 * VideoRecordFrag.animateThenSave uses the values captured then.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordBundleTask implements Runnable {

  private final VideoRecordFrag frag;

  private final Bundle bundle;

  public RecordBundleTask(final VideoRecordFrag frag, final Bundle bundle) {
    this.frag = frag;
    this.bundle = bundle;
  }

  @Override
  public void run() {
    VideoRecordFrag.animateThenSave(frag, bundle);
  }
}
