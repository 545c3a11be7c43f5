/*
 * Error-side ItemAction that pairs a fragment with the ChatMessage it concerns; each call casts
 * the item to Throwable and hands all three to MomentDetailFrag.handleError.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailErrorCallback implements ItemAction {
   private final MomentDetailFrag frag;
   private final ChatMessage message;
   
   public MomentDetailErrorCallback(final MomentDetailFrag frag, final ChatMessage message) {
      super();
      this.frag = frag;
      this.message = message;
   }
   
   @Override
   public final void call(final Object item) {
      MomentDetailFrag.handleError(this.frag, this.message, ((Throwable) item));
   }
}
