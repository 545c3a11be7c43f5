/*
 * Click listener that keeps one FiltrateFrag and forwards every click, with the clicked View, to
 * FiltrateFrag.onHideToggleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateClickForwarderTwo implements View.OnClickListener {
   private final FiltrateFrag fragment;

   public FiltrateClickForwarderTwo(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FiltrateFrag.onHideToggleClick(this.fragment, view);
   }
}
