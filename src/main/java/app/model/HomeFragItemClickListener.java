/*
 * View click listener bound to one HomeBaseFrag and one ProductEntry; a click forwards both plus
 * the clicked View to HomeBaseFrag.onItemClick, so each entry needs its own listener instance.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragItemClickListener implements View.OnClickListener {
   private final HomeBaseFrag frag;
   private final ProductEntry item;

   public HomeFragItemClickListener(HomeBaseFrag frag, ProductEntry item) {
      this.frag = frag;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      HomeBaseFrag.onItemClick(this.frag, this.item, view);
   }
}
