/*
 * No-argument callback that calls CreditScoreNewOneFrag.refresh on the fragment given at
 * construction each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

public final class CreditNewOneRefreshAction implements VoidCallback2 {
   private final CreditScoreNewOneFrag fragment;

   public CreditNewOneRefreshAction(CreditScoreNewOneFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public void call() {
      CreditScoreNewOneFrag.refresh(this.fragment);
   }
}
