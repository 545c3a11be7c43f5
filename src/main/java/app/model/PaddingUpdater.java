/*
 * Runnable that gives one view a top padding and sets its layout height to the listener's base
 * height plus that padding, then requests layout; a null view is skipped.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act$1;

public final class PaddingUpdater implements Runnable {
   private final Act$1 listener;
   private final int padding;
   private final View view;

   @Override
   public final void run() {
      Act$1 layoutListener = this.listener;
      View target = this.view;
      int topPadding = this.padding;
      if(target != null) {
         // With baseHeight 100 and padding 24, the height becomes 124, so 100 remains below the
         // padding.
         target.getLayoutParams().height = layoutListener.baseHeight + topPadding;
         target.setPadding(0, topPadding, 0, 0);
         target.requestLayout();
      }

   }

   public PaddingUpdater(Act$1 listener, View view, int padding) {
      this.listener = listener;
      this.view = view;
      this.padding = padding;
   }
}
