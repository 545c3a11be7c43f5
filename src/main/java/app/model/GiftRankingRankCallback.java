/*
 * Shared stateless callback that casts each value to an Integer and passes it to
 * GiftRankingFrag.trackPageShow.
 */
package app.model;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;

public final class GiftRankingRankCallback implements Action1 {
   public static final GiftRankingRankCallback instance = new GiftRankingRankCallback();

   @Override
   public final void call(Object value) {
      GiftRankingFrag.trackPageShow((Integer)value);
   }
}
