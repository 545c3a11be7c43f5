/*
 * Action1 that forwards each emitted value, cast to EventType2, to handlePlayerState on the
 * captured NewAlbumVideoEditAct without filtering or transforming it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditConsumer
     implements Action1 {
      private final NewAlbumVideoEditAct editAct;
      public VideoEditConsumer(NewAlbumVideoEditAct act) { editAct = act; }
      @Override public final void call(Object obj) {
          NewAlbumVideoEditAct.handlePlayerState(editAct, (EventType2) obj);
      }
}
