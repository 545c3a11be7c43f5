/*
 * Click listener bound to one CreditScoreNewOneFrag that passes the fragment and the clicked view
 * to the fragment's static openHistory method on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

public final class CreditNewOneClickThree implements View.OnClickListener {
   private final CreditScoreNewOneFrag fragment;

   public CreditNewOneClickThree(CreditScoreNewOneFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      CreditScoreNewOneFrag.openHistory(this.fragment, view);
   }
}
