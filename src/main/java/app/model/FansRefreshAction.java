/*
 * Shared action that casts each value to UserLimits and passes it to
 * PhotoAlbumFansAct.clearUnreadFans.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansRefreshAction implements Action1 {
    public static final FansRefreshAction INSTANCE = new FansRefreshAction();

    @Override
    public final void call(Object paramObject) {
        PhotoAlbumFansAct.clearUnreadFans((UserLimits) paramObject);
    }
}
