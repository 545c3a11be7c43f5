/*
 * Success callback tied to one fragment: each value is cast to Triple and passed with that
 * fragment to CreditScoreNewOneFrag.onDataLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

public final class CreditNewOneDataConsumer implements ValueConsumer {
   private final CreditScoreNewOneFrag fragment;

   public CreditNewOneDataConsumer(CreditScoreNewOneFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public void call(Object value) {
      CreditScoreNewOneFrag.onDataLoaded(this.fragment, (Triple)value);
   }
}
