/*
 * Click listener that forwards the clicked View, together with the fragment captured at
 * construction, to VideoRecordFrag.forwardTouch.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class RecordClickListener implements View.OnClickListener {

  private final VideoRecordFrag frag;

  public RecordClickListener(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void onClick(final View view) {
    VideoRecordFrag.forwardTouch(frag, view);
  }
}
