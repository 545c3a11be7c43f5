/*
 * VoidCallback2 that calls releaseRetriever on the captured NewAlbumVideoEditAct each time it is
 * invoked. It does not track whether it has already run.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditCallAction
     implements VoidCallback2 {
      private final NewAlbumVideoEditAct editAct;

      public VideoEditCallAction(NewAlbumVideoEditAct act) {
          this.editAct = act;
      }

      @Override
      public final void call() {
          NewAlbumVideoEditAct.releaseRetriever(editAct);
      }
}
