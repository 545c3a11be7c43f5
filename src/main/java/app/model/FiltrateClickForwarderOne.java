/*
 * Click listener that keeps one FiltrateFrag and forwards every click, with the clicked View, to
 * FiltrateFrag.onContactsClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateClickForwarderOne implements View.OnClickListener {
   private final FiltrateFrag fragment;

   public FiltrateClickForwarderOne(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FiltrateFrag.onContactsClick(this.fragment, view);
   }
}
