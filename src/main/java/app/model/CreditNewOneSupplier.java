/*
 * Supplier that returns whatever CreditScoreNewOneFrag.createDataRequest gives for the fragment it
 * was built with; nothing is cached between calls.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

public final class CreditNewOneSupplier implements ResultCallable4 {
   private final CreditScoreNewOneFrag fragment;

   public CreditNewOneSupplier(CreditScoreNewOneFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object call() {
      return CreditScoreNewOneFrag.createDataRequest(this.fragment);
   }
}
