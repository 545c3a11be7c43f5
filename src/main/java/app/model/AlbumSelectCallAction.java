/*
 * VoidCallback2 holding one NewAlbumSelectFrameAct. Each call forwards to its static resumeSeek
 * with that activity, passing no other arguments and returning nothing.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

public final class AlbumSelectCallAction
     implements VoidCallback2 {
      private final NewAlbumSelectFrameAct selectAct;
      public AlbumSelectCallAction(NewAlbumSelectFrameAct act) { selectAct = act; }

    @Override
    public final void call() {
        NewAlbumSelectFrameAct.resumeSeek(selectAct);
    }
}
