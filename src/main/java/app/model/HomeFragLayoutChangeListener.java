/*
 * Relays every layout change of the view it is registered on, passing the view and all eight new
 * and old bounds in the same order, to HomeFrag.onLayoutChange for the captured fragment.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeFrag;

public final class HomeFragLayoutChangeListener implements View.OnLayoutChangeListener {
   private final HomeFrag frag;

   public HomeFragLayoutChangeListener(HomeFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      HomeFrag.onLayoutChange(this.frag, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
   }
}
