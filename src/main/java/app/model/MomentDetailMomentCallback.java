/*
 * No-argument callback holding a fragment and a ChatMessage; invoking it passes both to
 * MomentDetailFrag.handleLoaded, so the message is fixed when the callback is built.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailMomentCallback implements VoidCallback2 {
   private final MomentDetailFrag frag;
   private final ChatMessage message;
   
   public MomentDetailMomentCallback(final MomentDetailFrag frag, final ChatMessage message) {
      super();
      this.frag = frag;
      this.message = message;
   }
   
   @Override
   public final void call() {
      MomentDetailFrag.handleLoaded(this.frag, this.message);
   }
}
