/*
 * Menu click listener bound to one MemberAct. A click passes the activity and the item to
 * MemberAct.onWebItemClick, and its boolean becomes the listener's result.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActMenuItemListener implements MenuItem.OnMenuItemClickListener {
   private final MemberAct activity;

   public MemberActMenuItemListener(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      return MemberAct.onWebItemClick(this.activity, menuItem);
   }
}
