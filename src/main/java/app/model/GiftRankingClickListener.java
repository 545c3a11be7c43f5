/*
 * Click listener bound to one GiftRankingFrag that forwards that fragment and the clicked view to
 * GiftRankingFrag.onGiftEntryClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;

public final class GiftRankingClickListener implements View.OnClickListener {
   private final GiftRankingFrag frag;

   public GiftRankingClickListener(GiftRankingFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      GiftRankingFrag.onGiftEntryClick(this.frag, view);
   }
}
