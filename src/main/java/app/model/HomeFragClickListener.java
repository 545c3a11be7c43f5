/*
 * View click listener holding the HomeBaseFrag given at construction; each click passes that
 * fragment and the clicked View to HomeBaseFrag.onClickView.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragClickListener implements View.OnClickListener {
   private final HomeBaseFrag frag;

   public HomeFragClickListener(HomeBaseFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      HomeBaseFrag.onClickView(this.frag, view);
   }
}
