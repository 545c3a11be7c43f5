/*
 * Click listener bound to one CreditScoreNewOneFrag that passes the fragment and the clicked view
 * to the fragment's static openVerification method on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

public final class CreditNewOneClickTwo implements View.OnClickListener {
   private final CreditScoreNewOneFrag fragment;

   public CreditNewOneClickTwo(CreditScoreNewOneFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      CreditScoreNewOneFrag.openVerification(this.fragment, view);
   }
}
