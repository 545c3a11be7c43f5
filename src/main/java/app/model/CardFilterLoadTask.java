/*
 * A Runnable bound to one CardFilterAct; running it calls CardFilterAct.updateAgeRangeText for
 * that activity on the running thread.
 */
package app.model;

import com.p1.mobile.putong.newui.settings.CardFilterAct;

public final class CardFilterLoadTask implements Runnable {
   private final CardFilterAct activity;

   public CardFilterLoadTask(CardFilterAct activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      CardFilterAct.updateAgeRangeText(this.activity);
   }
}
