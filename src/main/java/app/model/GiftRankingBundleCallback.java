/*
 * Callback that casts each emitted value to a Bundle and hands it, with the fragment captured at
 * construction, to GiftRankingFrag.selectRankType.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;

public final class GiftRankingBundleCallback implements Action1 {
   private final GiftRankingFrag frag;

   public GiftRankingBundleCallback(GiftRankingFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      GiftRankingFrag.selectRankType(this.frag, (Bundle)value);
   }
}
