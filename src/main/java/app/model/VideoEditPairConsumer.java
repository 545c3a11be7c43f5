/*
 * Action1 that casts each emitted value to a raw android.util.Pair and hands it to loadFrame on
 * the captured activity. Because the Pair is raw, its element types are not checked here.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditPairConsumer
     implements Action1 {
      private final NewAlbumVideoEditAct editAct;
      public VideoEditPairConsumer(NewAlbumVideoEditAct act) { editAct = act; }
      @Override public final void call(Object obj) {
          NewAlbumVideoEditAct.loadFrame(editAct, (Pair) obj);
      }
}
