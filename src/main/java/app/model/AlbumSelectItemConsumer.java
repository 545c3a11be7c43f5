/*
 * Action1 bound to one NewAlbumSelectFrameAct that forwards each emitted EventType2 to
 * onPlayStateChanged on it. The field is final, so every call targets the activity given at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class AlbumSelectItemConsumer implements Action1 {
      private final NewAlbumSelectFrameAct selectAct;

      public AlbumSelectItemConsumer(NewAlbumSelectFrameAct act) {
          this.selectAct = act;
      }

      @Override
      public final void call(Object eventType) {
          NewAlbumSelectFrameAct.onPlayStateChanged(selectAct, (EventType2) eventType);
      }
}
