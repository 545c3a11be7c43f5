/*
 * Click listener that keeps one FiltrateFrag and forwards every click, with the clicked View, to
 * FiltrateFrag.onVerifiedClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateClickForwarderThree implements View.OnClickListener {
   private final FiltrateFrag fragment;

   public FiltrateClickForwarderThree(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FiltrateFrag.onVerifiedClick(this.fragment, view);
   }
}
