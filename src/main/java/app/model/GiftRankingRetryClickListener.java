/*
 * Click listener that forwards the fragment captured at construction and the clicked view to
 * GiftRankingFrag.onRuleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;

public final class GiftRankingRetryClickListener implements View.OnClickListener {
   private final GiftRankingFrag frag;

   public GiftRankingRetryClickListener(GiftRankingFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      GiftRankingFrag.onRuleClick(this.frag, view);
   }
}
