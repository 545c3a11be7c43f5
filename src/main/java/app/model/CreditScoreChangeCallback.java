/*
 * Callback bound to one CreditScoreChangeAct: each value is cast to ItemList and passed with that
 * activity to its static onHistoryListLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreChangeAct;

public final class CreditScoreChangeCallback implements ValueConsumer {
   private final CreditScoreChangeAct activity;

   public CreditScoreChangeCallback(CreditScoreChangeAct activity) {
      this.activity = activity;
   }

   @Override
   public void call(Object value) {
      CreditScoreChangeAct.onHistoryListLoaded(this.activity, (ItemList)value);
   }
}
