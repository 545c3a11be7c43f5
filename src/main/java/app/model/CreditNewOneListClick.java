/*
 * Click listener that keeps a fragment and a list given at construction and passes both, with the
 * clicked view, to CreditScoreNewOneFrag.onChangePage on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

import java.util.ArrayList;

public final class CreditNewOneListClick implements View.OnClickListener {
   private final CreditScoreNewOneFrag fragment;
   private final ArrayList items;

   public CreditNewOneListClick(CreditScoreNewOneFrag fragment, ArrayList items) {
      this.fragment = fragment;
      this.items = items;
   }

   @Override
   public void onClick(View view) {
      CreditScoreNewOneFrag.onChangePage(this.fragment, this.items, view);
   }
}
