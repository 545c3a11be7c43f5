/*
 * Runnable that calls MomentDetailFrag.hideFloating on the captured fragment, so that call can be
 * handed to any Runnable-taking API.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailRunnable implements Runnable {
   private final MomentDetailFrag frag;
   
   public MomentDetailRunnable(final MomentDetailFrag frag) {
      super();
      this.frag = frag;
   }
   
   @Override
   public final void run() {
      MomentDetailFrag.hideFloating(this.frag);
   }
}
