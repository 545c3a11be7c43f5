package app.model;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Live change of the filter intensity.
 */
public final class IntensityChangedCallback implements Action1<Float> {

  private final VideoRecordFrag frag;

  public IntensityChangedCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(Float value) {
    VideoRecordFrag.onIntensityChanged(frag, value);
  }
}
