/*
 * No-argument callback that reloads the user captured at construction through the activity class's
 * static reloadUser.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;

public final class FeedRefreshAction implements VoidCallback2 {
    private final UserProfile7 user;
    public FeedRefreshAction(UserProfile7 user) {
        this.user = user;
    }

    @Override
    public final void call() {
        PhotoAlbumFeedAct.reloadUser(this.user);
    }
}
