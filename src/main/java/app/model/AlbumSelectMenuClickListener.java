/*
 * Menu click listener for one NewAlbumSelectFrameAct that adds no logic of its own. It returns the
 * boolean from the activity's static onMenuItemClick as is, and Android treats true as the click
 * being consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class AlbumSelectMenuClickListener
     implements MenuItem.OnMenuItemClickListener {
      private final NewAlbumSelectFrameAct selectAct;

      public AlbumSelectMenuClickListener(NewAlbumSelectFrameAct act) {
          this.selectAct = act;
      }

      @Override
      public final boolean onMenuItemClick(MenuItem item) {
          return NewAlbumSelectFrameAct.onMenuItemClick(selectAct, item);
      }
}
