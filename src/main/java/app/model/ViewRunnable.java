/*
 * Runnable that hands its captured view to Act.runForView each time it runs.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

public final class ViewRunnable implements Runnable {
   private final View view;

   @Override
   public final void run() {
      Act.runForView(this.view);
   }

   public ViewRunnable(View view) {
      this.view = view;
   }
}
