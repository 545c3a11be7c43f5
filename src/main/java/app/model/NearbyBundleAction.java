/*
 * Routes each emitted Bundle, together with the fragment captured at construction, to the static
 * LiveSquareNearbyFrag.handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareNearbyFrag;

public final class NearbyBundleAction implements Action1 {
   private final LiveSquareNearbyFrag frag;

   public NearbyBundleAction(LiveSquareNearbyFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      LiveSquareNearbyFrag.handleBundle(this.frag, (Bundle) value);
   }
}
