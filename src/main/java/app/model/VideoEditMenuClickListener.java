/*
 * Menu click listener bound to one NewAlbumVideoEditAct that returns onMenuItemSelected's boolean
 * unchanged. Android treats true as the click being handled, while false lets default handling
 * continue.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditMenuClickListener
     implements MenuItem.OnMenuItemClickListener {
      private final NewAlbumVideoEditAct editAct;

      public VideoEditMenuClickListener(NewAlbumVideoEditAct act) {
          this.editAct = act;
      }

      @Override
      public final boolean onMenuItemClick(MenuItem item) {
          return NewAlbumVideoEditAct.onMenuItemSelected(editAct, item);
      }
}
