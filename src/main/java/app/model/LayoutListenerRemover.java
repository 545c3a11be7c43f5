/*
 * Pairs a view with a global layout listener. When call is invoked, both are passed to
 * Act.removeLayoutListener, so the listener can be detached later through the VoidCallback2
 * interface.
 */
package app.model;

import android.view.View;
import android.view.ViewTreeObserver;

import com.p1.mobile.android.app.Act;

public final class LayoutListenerRemover implements VoidCallback2 {
   private final View view;
   private final ViewTreeObserver.OnGlobalLayoutListener listener;

   @Override
   public final void call() {
      Act.removeLayoutListener(this.view, this.listener);
   }

   public LayoutListenerRemover(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
      this.view = view;
      this.listener = listener;
   }
}
