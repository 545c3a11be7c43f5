package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Throttled handoff of a saved video.
 */
public final class VideoSavedAction implements Action1<Bundle> {

  private final VideoRecordFrag frag;

  public VideoSavedAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(Bundle value) {
    VideoRecordFrag.onVideoSaved(frag, value);
  }
}
