/*
 * No-argument callback that, when invoked, calls MomentDetailFrag.releaseListeners on the fragment
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailLoadCallback implements VoidCallback2 {
   private final MomentDetailFrag frag;
   
   public MomentDetailLoadCallback(final MomentDetailFrag frag) {
      super();
      this.frag = frag;
   }
   
   @Override
   public final void call() {
      MomentDetailFrag.releaseListeners(this.frag);
   }
}
