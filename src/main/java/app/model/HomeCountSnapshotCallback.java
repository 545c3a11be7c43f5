/*
 * Action1 holding a fragment; each value is cast to ResponseTypes.CountSnapshot and passed with
 * the fragment to HomeBaseFrag.onCountSnapshot.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeCountSnapshotCallback implements Action1{
  private final HomeBaseFrag frag;

  public HomeCountSnapshotCallback(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.onCountSnapshot(this.frag, (ResponseTypes.CountSnapshot)value);
  }
}
