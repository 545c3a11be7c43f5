/*
 * ItemAction that casts each item to CharSequence and passes it, with the captured fragment, to
 * MomentDetailFrag.onInputTextChanged; other item types throw ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailTitleCallback implements ItemAction {
   private final MomentDetailFrag frag;
   
   public MomentDetailTitleCallback(final MomentDetailFrag frag) {
      super();
      this.frag = frag;
   }
   
   @Override
   public final void call(final Object item) {
      MomentDetailFrag.onInputTextChanged(this.frag, ((CharSequence) item));
   }
}
