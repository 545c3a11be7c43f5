package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Click on one entry of the speed bar.
 */
public final class SpeedClickListener implements View.OnClickListener {

  private final VideoRecordFrag frag;
  private final int speedIndex;

  public SpeedClickListener(final VideoRecordFrag frag, final int speedIndex) {
    this.frag = frag;
    this.speedIndex = speedIndex;
  }

  @Override
  public void onClick(View view) {
    VideoRecordFrag.onSpeedClick(frag, speedIndex, view);
  }
}
