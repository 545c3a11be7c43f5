/*
 * A Runnable bound to one CardFilterAct; running it calls CardFilterAct.updateAgeText for that
 * activity on the running thread.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterRefreshTask implements Runnable {
   private final CardFilterAct activity;

   public CardFilterRefreshTask(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      CardFilterAct.updateAgeText(this.activity);
   }
}
