package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.MusicListAct;

/**
 * Back button listener; the clicked view is passed on to onBackClick.
 */
public final class MusicListClickListener implements View.OnClickListener {
  private final MusicListAct activity;

  public MusicListClickListener(MusicListAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    MusicListAct.onBackClick(activity, view);
  }
}
