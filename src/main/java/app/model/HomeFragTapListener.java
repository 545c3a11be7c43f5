/*
 * View click listener holding the HomeBaseFrag given at construction; each click passes that
 * fragment and the clicked View to HomeBaseFrag.onTapClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragTapListener implements View.OnClickListener {
   private final HomeBaseFrag frag;

   public HomeFragTapListener(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      HomeBaseFrag.onTapClick(this.frag, view);
   }
}
