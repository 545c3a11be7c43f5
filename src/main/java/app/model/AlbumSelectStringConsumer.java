/*
 * Action1 that casts each emitted value to String and calls finishWithResult on the captured
 * activity with it. A null passes the cast and reaches finishWithResult unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class AlbumSelectStringConsumer
     implements Action1 {
      private final NewAlbumSelectFrameAct selectAct;
      public AlbumSelectStringConsumer(NewAlbumSelectFrameAct act) { this.selectAct = act; }
      @Override public final void call(Object obj) {
          NewAlbumSelectFrameAct.finishWithResult(selectAct, (String) obj);
      }
}
