/*
 * Click listener that passes the captured fragment, the index fixed at construction and the
 * clicked view to VideoRecordFrag.onSpeedSelected.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class VideoRecordFragFilterClick implements View.OnClickListener {
  private final VideoRecordFrag fragment;
  private final int index;

  public VideoRecordFragFilterClick(VideoRecordFrag fragment, int index) {
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public final void onClick(View view) {
    VideoRecordFrag.onSpeedSelected(fragment, index, view);
  }
}
