/*
 * ItemAction that casts each item to EventType2 and forwards it, with the captured fragment, to
 * MomentDetailFrag.onPlayerStateChanged; other item types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailTopicCallback implements ItemAction {
   private final MomentDetailFrag frag;
   
   public MomentDetailTopicCallback(final MomentDetailFrag frag) {
      super();
      this.frag = frag;
   }
   
   @Override
   public final void call(final Object item) {
      MomentDetailFrag.onPlayerStateChanged(this.frag, ((EventType2) item));
   }
}
