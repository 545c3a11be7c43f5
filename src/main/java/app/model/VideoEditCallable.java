/*
 * Callable bound to one NewAlbumVideoEditAct that returns prepareVideo's result. Since call
 * declares no checked exceptions, only unchecked failures from prepareVideo reach the caller.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

import java.util.concurrent.Callable;

public final class VideoEditCallable
     implements Callable {
      private final NewAlbumVideoEditAct editAct;
      public VideoEditCallable(NewAlbumVideoEditAct act) { editAct = act; }
      @Override public final Object call() {
          return NewAlbumVideoEditAct.prepareVideo(editAct);
      }
}
