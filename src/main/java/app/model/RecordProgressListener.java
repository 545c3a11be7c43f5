/*
 * RecordProgressBar.ProgressListener that forwards each reported long duration, with the captured
 * fragment, to VideoRecordFrag.updateTimerText.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordProgressListener implements RecordProgressBar.ProgressListener {

  private final VideoRecordFrag frag;

  public RecordProgressListener(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void onProgress(final long duration) {
    VideoRecordFrag.updateTimerText(frag, duration);
  }
}
