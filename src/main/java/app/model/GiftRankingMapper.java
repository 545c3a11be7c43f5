/*
 * Shared stateless mapping function that turns a UserProfile7 into whatever
 * GiftRankingFrag.getGiftUser returns for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.GiftRankingFrag;

public final class GiftRankingMapper implements Func1 {
   public static final GiftRankingMapper instance = new GiftRankingMapper();

   @Override
   public final Object call(Object value) {
      return GiftRankingFrag.getGiftUser((UserProfile7)value);
   }
}
