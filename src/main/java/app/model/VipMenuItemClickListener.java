/*
 * Menu click listener that lets VipFrag.handleMenuItemClick handle the item for its fragment and
 * returns that result, which Android reads as whether the click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.vip.VipFrag;

public final class VipMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
   private final VipFrag frag;

   public VipMenuItemClickListener(VipFrag frag) {
      this.frag = frag;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      return VipFrag.handleMenuItemClick(this.frag, item);
   }
}
