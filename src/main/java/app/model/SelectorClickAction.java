package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Throttled click on the album and music selectors.
 */
public final class SelectorClickAction implements Action1<View> {

  private final VideoRecordFrag frag;

  public SelectorClickAction(final VideoRecordFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(View value) {
    VideoRecordFrag.onSelectorClicked(frag, value);
  }
}
