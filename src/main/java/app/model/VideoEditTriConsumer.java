/*
 * Action3 bound to one NewAlbumVideoEditAct. Its call4 casts the three arguments to Integer,
 * Integer and Boolean, in that order, and passes them to onRangeChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditTriConsumer
     implements Action3 {
      private final NewAlbumVideoEditAct editAct;
      public VideoEditTriConsumer(NewAlbumVideoEditAct act) { editAct = act; }
      @Override public final void call4(Object obj1, Object obj2, Object obj3) {
          NewAlbumVideoEditAct.onRangeChanged(editAct, (Integer) obj1, (Integer) obj2, (Boolean) obj3);
      }
}
