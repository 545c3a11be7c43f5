/*
 * Runnable that calls resumePlayer on the NewAlbumVideoEditAct captured at construction each time
 * it runs. It adds no checks of its own.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;

public final class VideoEditRunnable
     implements Runnable {
      private final NewAlbumVideoEditAct editAct;
      public VideoEditRunnable(NewAlbumVideoEditAct act) { editAct = act; }
      @Override public final void run() {
          NewAlbumVideoEditAct.resumePlayer(editAct);
      }
}
