/*
 * Runnable that, each time it runs, calls NewPostAlbumFrag.scrollToTop with the fragment captured
 * at construction, keeping that fragment referenced meanwhile.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewPostAlbumFrag;

public final class AlbumRefreshTask implements Runnable {
   private final NewPostAlbumFrag fragment;

   public AlbumRefreshTask(NewPostAlbumFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      NewPostAlbumFrag.scrollToTop(this.fragment);
   }
}
