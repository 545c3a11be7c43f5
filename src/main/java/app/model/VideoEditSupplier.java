/*
 * ResultCallable4 bound to one NewAlbumVideoEditAct. Each call returns whatever styleToolbarTexts
 * yields for it, rerunning that method rather than caching the result.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditSupplier
     implements ResultCallable4 {
      private final NewAlbumVideoEditAct editAct;

      public VideoEditSupplier(NewAlbumVideoEditAct act) {
          this.editAct = act;
      }

      @Override
      public final Object call() {
          return NewAlbumVideoEditAct.styleToolbarTexts(editAct);
      }
}
