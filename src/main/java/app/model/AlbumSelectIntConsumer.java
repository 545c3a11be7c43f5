/*
 * Action1 that passes each emitted value, cast to Integer, to onSeekChanged on the captured
 * activity. A non-Integer argument throws ClassCastException before onSeekChanged runs.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class AlbumSelectIntConsumer
     implements Action1 {
      private final NewAlbumSelectFrameAct selectAct;
      public AlbumSelectIntConsumer(NewAlbumSelectFrameAct act) { selectAct = act; }
      @Override public final void call(Object obj) {
          NewAlbumSelectFrameAct.onSeekChanged(selectAct, (Integer) obj);
      }
}
