package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Throttled click on the camera controls.
 */
public final class ControlClickAction implements Action1<View> {

  private final VideoRecordFrag frag;

  public ControlClickAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(View value) {
    VideoRecordFrag.onControlClicked(frag, value);
  }
}
