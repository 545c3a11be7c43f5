/*
 * Ignores the emitted value and reloads the captured moment detail fragment each time it is
 * called.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

final class MomentDetailReloadCallback implements Action1 {
  private final MomentDetailFrag frag;
  public MomentDetailReloadCallback(MomentDetailFrag frag) {
    this.frag = frag;
  }
  @Override
  public final void call(Object obj) {
    frag.reload();
  }
}
