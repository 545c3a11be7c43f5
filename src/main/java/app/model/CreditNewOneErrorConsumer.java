/*
 * Error callback tied to one fragment: each value is cast to Throwable and handed with that
 * fragment to CreditScoreNewOneFrag.onLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

public final class CreditNewOneErrorConsumer implements ValueConsumer {
   private final CreditScoreNewOneFrag fragment;

   public CreditNewOneErrorConsumer(CreditScoreNewOneFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public void call(Object value) {
      CreditScoreNewOneFrag.onLoadError(this.fragment, (Throwable)value);
   }
}
