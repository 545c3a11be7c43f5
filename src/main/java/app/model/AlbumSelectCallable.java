/*
 * Callable bound to one NewAlbumSelectFrameAct whose call returns whatever saveCover produces for
 * it. Because call declares no checked exceptions, only unchecked failures from saveCover reach
 * whoever runs it.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

import java.util.concurrent.Callable;

public final class AlbumSelectCallable
     implements Callable {
      private final NewAlbumSelectFrameAct selectAct;
      public AlbumSelectCallable(NewAlbumSelectFrameAct act) { selectAct = act; }

    @Override
    public final Object call() {
        return NewAlbumSelectFrameAct.saveCover(selectAct);
    }
}
