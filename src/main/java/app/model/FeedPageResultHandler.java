/*
 * Action1 that casts its argument to ChatMessage and passes it, with the VoidCallback2 captured at
 * construction, to PhotoAlbumFeedFrag.invokeCallback.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

public final class FeedPageResultHandler implements Action1 {
   private final VoidCallback2 action;

   public FeedPageResultHandler(VoidCallback2 action) {
      this.action = action;
   }

   @Override
   public final void call(Object message) {
      PhotoAlbumFeedFrag.invokeCallback(this.action, (ChatMessage)message);
   }
}
