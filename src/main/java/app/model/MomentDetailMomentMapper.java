/*
 * Func1 that combines the ChatMessage captured at construction with each incoming ChatMessage via
 * the static MomentDetailFrag.mergeMessages; no fragment is needed.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

final class MomentDetailMomentMapper implements Func1 {
   private final ChatMessage message;
   
   public MomentDetailMomentMapper(final ChatMessage message) {
      super();
      this.message = message;
   }
   
   @Override
   public final Object call(final Object item) {
      return MomentDetailFrag.mergeMessages(this.message, ((ChatMessage) item));
   }
}
