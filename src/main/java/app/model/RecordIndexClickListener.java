/*
 * Click listener built with a fragment and an int index; each click passes both, plus the clicked
 * View, to VideoRecordFrag.onModeTabClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordIndexClickListener implements View.OnClickListener {

  private final VideoRecordFrag frag;

  private final int index;

  public RecordIndexClickListener(final VideoRecordFrag frag, final int index) {
    this.frag = frag;
    this.index = index;
  }

  @Override
  public void onClick(final View view) {
    VideoRecordFrag.onModeTabClicked(frag, index, view);
  }
}
