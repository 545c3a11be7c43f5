package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Click on the music button.
 */
public final class MusicClickListener implements View.OnClickListener {

  private final VideoRecordFrag frag;

  public MusicClickListener(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void onClick(View view) {
    VideoRecordFrag.dispatchMusicClick(frag, view);
  }
}
