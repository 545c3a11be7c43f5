/*
 * Action1 bound to one NewAlbumVideoEditAct that casts each emitted value to an Android Bundle and
 * passes it to setupToolbar. Non-Bundle values throw ClassCastException before setupToolbar runs.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditBundleConsumer implements Action1 {
      private final NewAlbumVideoEditAct editAct;

      public VideoEditBundleConsumer(NewAlbumVideoEditAct act) {
          this.editAct = act;
      }

      @Override
      public final void call(Object bundleData) {
          NewAlbumVideoEditAct.setupToolbar(editAct, (Bundle) bundleData);
      }
}
