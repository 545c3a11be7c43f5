/*
 * VoidCallback2 that keeps one FiltrateFrag and passes it to FiltrateFrag.onHideToggleChanged each
 * time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateActionForwarderOne implements VoidCallback2 {
   private final FiltrateFrag fragment;

   public FiltrateActionForwarderOne(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call() {
      FiltrateFrag.onHideToggleChanged(this.fragment);
   }
}
