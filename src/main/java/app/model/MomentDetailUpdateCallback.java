/*
 * Passes an emitted Triple to the fragment's onMomentUpdated; any other value type fails the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

final class MomentDetailUpdateCallback implements Action1 {
  private final MomentDetailFrag frag;
  public MomentDetailUpdateCallback(MomentDetailFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Object obj) {
    frag.onMomentUpdated((Triple) obj);
  }
}
