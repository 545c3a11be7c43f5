/*
 * Success handler for menu content. It keeps the activity, user, menu, two Boolean arrays and a
 * completion callback, and when a List arrives it passes all of them to applyMenuItems. The arrays
 * are held by reference, so later writes to them are visible there. The error counterpart,
 * FeedErrorMenuAction, takes menu and user in the reverse order.
 */
package app.model;

import android.view.Menu;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

import java.util.List;

public final class FeedMenuAction implements Action1 {
    private final PhotoAlbumFeedAct act;
    private final UserProfile7 user;
    private final Menu menu;
    private final Boolean[] flagsFirst;
    private final VoidCallback2 onComplete;
    private final Boolean[] flagsSecond;
    public FeedMenuAction(PhotoAlbumFeedAct act, UserProfile7 user, Menu menu, Boolean[] flagsFirst, VoidCallback2 onComplete, Boolean[] flagsSecond) {
        this.act = act;
        this.user = user;
        this.menu = menu;
        this.flagsFirst = flagsFirst;
        this.onComplete = onComplete;
        this.flagsSecond = flagsSecond;
    }

    @Override
    public final void call(Object items) {
        PhotoAlbumFeedAct.applyMenuItems(this.act, this.user, this.menu, this.flagsFirst, this.onComplete, this.flagsSecond, (List)items);
    }
}
