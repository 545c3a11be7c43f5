/*
 * Click listener bound to one CreditScoreNewOneFrag that passes the fragment and the clicked view
 * to the fragment's static openTasks method on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

public final class CreditNewOneViewClick implements View.OnClickListener {
   private final CreditScoreNewOneFrag fragment;

   public CreditNewOneViewClick(CreditScoreNewOneFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      CreditScoreNewOneFrag.openTasks(this.fragment, view);
   }
}
