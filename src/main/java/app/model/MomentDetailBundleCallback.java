/*
 * Adapts the ItemAction callback shape to the fragment: each item is cast to a Bundle and passed,
 * with the held fragment, to MomentDetailFrag.initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailBundleCallback implements ItemAction {
   private final MomentDetailFrag frag;
   
   public MomentDetailBundleCallback(final MomentDetailFrag frag) {
      super();
      this.frag = frag;
   }
   
   @Override
   public final void call(final Object item) {
      MomentDetailFrag.initViews(this.frag, ((Bundle) item));
   }
}
