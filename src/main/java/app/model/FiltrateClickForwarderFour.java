/*
 * Click listener that keeps one FiltrateFrag and forwards every click, with the clicked View, to
 * FiltrateFrag.onAddLocationClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateClickForwarderFour implements View.OnClickListener {
   private final FiltrateFrag fragment;

   public FiltrateClickForwarderFour(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FiltrateFrag.onAddLocationClick(this.fragment, view);
   }
}
