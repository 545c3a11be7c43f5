/*
 * Func1 mapping step: each ChatMessage item goes through MomentDetailFrag.convertMessage with the
 * held fragment, and that result is returned downstream.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

final class MomentDetailFrameMapper implements Func1 {
   private final MomentDetailFrag frag;
   
   public MomentDetailFrameMapper(final MomentDetailFrag frag) {
      super();
      this.frag = frag;
   }
   
   @Override
   public final Object call(final Object item) {
      return MomentDetailFrag.convertMessage(this.frag, ((ChatMessage) item));
   }
}
