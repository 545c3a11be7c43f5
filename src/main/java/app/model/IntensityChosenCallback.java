package app.model;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Final choice of a filter's intensity.
 */
public final class IntensityChosenCallback implements Action2<MMPresetFilter, Integer> {

  private final VideoRecordFrag frag;

  public IntensityChosenCallback(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final MMPresetFilter filter, final Integer intensity) {
    VideoRecordFrag.onIntensityChosen(frag, filter, intensity);
  }
}
