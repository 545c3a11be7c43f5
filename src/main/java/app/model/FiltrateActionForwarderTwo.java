/*
 * VoidCallback2 that keeps one FiltrateFrag and passes it to FiltrateFrag.onContactsToggleChanged
 * each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateActionForwarderTwo implements VoidCallback2 {
   private final FiltrateFrag fragment;

   public FiltrateActionForwarderTwo(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call() {
      FiltrateFrag.onContactsToggleChanged(this.fragment);
   }
}
