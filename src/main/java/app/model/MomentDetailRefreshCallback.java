/*
 * No-argument callback that calls MomentDetailFrag.scrollToTop on the fragment it was built with,
 * each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailRefreshCallback implements VoidCallback2 {
   private final MomentDetailFrag frag;
   
   public MomentDetailRefreshCallback(final MomentDetailFrag frag) {
      super();
      this.frag = frag;
   }
   
   @Override
   public final void call() {
      MomentDetailFrag.scrollToTop(this.frag);
   }
}
