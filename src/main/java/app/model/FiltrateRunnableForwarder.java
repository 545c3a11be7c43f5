/*
 * Runnable that keeps one FiltrateFrag and calls FiltrateFrag.updateDistanceText with it each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateRunnableForwarder implements Runnable {
   private final FiltrateFrag fragment;

   public FiltrateRunnableForwarder(FiltrateFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      FiltrateFrag.updateDistanceText(this.fragment);
   }
}
