/*
 * Error handler paired with FeedMenuAction: it captures the activity, menu, user, two Boolean
 * arrays and a completion callback, and on failure passes them plus the Throwable to
 * handleMenuError. The arrays are held by reference, so writes made to them after construction are
 * what the handler sees. Its constructor takes menu before user, the reverse of FeedMenuAction.
 */
package app.model;

import android.view.Menu;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

public final class FeedErrorMenuAction implements Action1 {
    private final PhotoAlbumFeedAct act;
  private final Menu menu;
  private final UserProfile7 user;
  private final Boolean[] flagsFirst;
  private final VoidCallback2 onComplete;
  private final Boolean[] flagsSecond;
    public FeedErrorMenuAction(PhotoAlbumFeedAct act, Menu menu, UserProfile7 user, Boolean[] flagsFirst, VoidCallback2 onComplete, Boolean[] flagsSecond) {
        this.act = act;
        this.menu = menu;
        this.user = user;
        this.flagsFirst = flagsFirst;
        this.onComplete = onComplete;
        this.flagsSecond = flagsSecond;
    }

    @Override
    public final void call(Object error) {
        PhotoAlbumFeedAct.handleMenuError(this.act, this.menu, this.user, this.flagsFirst, this.onComplete, this.flagsSecond, (Throwable)error);
    }
}
