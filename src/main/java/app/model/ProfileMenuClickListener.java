/*
 * Click listener that captures a fragment and a MenuItem, then forwards both plus the clicked view
 * to ProfileFrag.onMenuItemViewClick, so one menu item maps to one handler instance.
 */
package app.model;

import android.view.MenuItem;
import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileMenuClickListener implements View.OnClickListener {
   private final ProfileFrag frag;
   private final MenuItem menuItem;

   public ProfileMenuClickListener(ProfileFrag frag, MenuItem menuItem) {
      this.frag = frag;
      this.menuItem = menuItem;
   }

   @Override
   public final void onClick(View view) {
      ProfileFrag.onMenuItemViewClick(this.frag, this.menuItem, view);
   }
}
