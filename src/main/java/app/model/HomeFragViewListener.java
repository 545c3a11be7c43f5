/*
 * View click listener holding the HomeBaseFrag given at construction; each click passes that
 * fragment and the clicked View to HomeBaseFrag.onSuperlikePopupClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragViewListener implements View.OnClickListener {
   private final HomeBaseFrag frag;

   public HomeFragViewListener(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      HomeBaseFrag.onSuperlikePopupClick(this.frag, view);
   }
}
