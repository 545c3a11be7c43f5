/*
 * No-argument callback that forwards to MomentDetailFrag.scrollToTopAfterLoad for the captured
 * fragment whenever it is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailResumeCallback implements VoidCallback2 {
   private final MomentDetailFrag frag;
   
   public MomentDetailResumeCallback(final MomentDetailFrag frag) {
      super();
      this.frag = frag;
   }
   
   @Override
   public final void call() {
      MomentDetailFrag.scrollToTopAfterLoad(this.frag);
   }
}
