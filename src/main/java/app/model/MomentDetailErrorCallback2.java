/*
 * Calls the fragment's onLoadError with an emitted error; the value must be a Throwable, or the
 * cast throws.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

final class MomentDetailErrorCallback2 implements Action1 {
  private final MomentDetailFrag frag;
  public MomentDetailErrorCallback2(MomentDetailFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Object error) {
    this.frag.onLoadError((Throwable) error);
  }
}
