package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Click on one tab of the mode bar.
 */
public final class ModeTabClickListener implements View.OnClickListener {

  private final VideoRecordFrag frag;
  private final int index;

  public ModeTabClickListener(final VideoRecordFrag frag, final int index) {
    this.frag = frag;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    VideoRecordFrag.onModeTabClick(frag, index, view);
  }
}
