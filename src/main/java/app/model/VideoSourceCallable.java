/*
 * Callable that returns PhotoAlbumPictureView.isVideoCached for the URL captured at construction,
 * checked only when call() runs.
 */
package app.model;

import java.util.concurrent.Callable;

final class VideoSourceCallable implements Callable {
   private final String url;

   public VideoSourceCallable(String url) {
      this.url = url;
   }

   @Override
   public final Object call() {
      return PhotoAlbumPictureView.isVideoCached(this.url);
   }
}
