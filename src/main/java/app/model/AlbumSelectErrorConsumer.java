/*
 * Action1 that routes each emitted item, cast to Throwable, to onSaveFailed on the captured
 * activity. A non-Throwable argument fails the cast before reaching it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class AlbumSelectErrorConsumer
     implements Action1 {
      private final NewAlbumSelectFrameAct selectAct;
      public AlbumSelectErrorConsumer(NewAlbumSelectFrameAct act) { selectAct = act; }
      @Override public final void call(Object obj) {
          NewAlbumSelectFrameAct.onSaveFailed(selectAct, (Throwable) obj);
      }
}
