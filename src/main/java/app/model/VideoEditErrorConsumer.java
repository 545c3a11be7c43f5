/*
 * Action1 that casts each emitted item to Throwable and passes it to onPrepareError on the
 * captured activity. Items of other types fail the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditErrorConsumer
     implements Action1 {
      private final NewAlbumVideoEditAct editAct;
      public VideoEditErrorConsumer(NewAlbumVideoEditAct act) { editAct = act; }
      @Override public final void call(Object obj) {
          NewAlbumVideoEditAct.onPrepareError(editAct, (Throwable) obj);
      }
}
