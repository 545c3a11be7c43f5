/*
 * Action1 that casts each emitted value to DefaultHolder and passes it, with the
 * NewAlbumVideoEditAct captured at construction, to onVideoPrepared. Other types throw
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditTimeConsumer implements Action1 {
      private final NewAlbumVideoEditAct editAct;

      public VideoEditTimeConsumer(NewAlbumVideoEditAct act) {
          this.editAct = act;
      }

      @Override
      public final void call(Object timeData) {
          NewAlbumVideoEditAct.onVideoPrepared(editAct, (DefaultHolder) timeData);
      }
}
