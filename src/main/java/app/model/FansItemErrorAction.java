/*
 * Stateless error callback, reused through INSTANCE, that forwards each Throwable to the adapter
 * class's static ignoreNextError.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansItemErrorAction implements Action1 {
    public static final FansItemErrorAction INSTANCE = new FansItemErrorAction();

    public FansItemErrorAction() {
    }

    @Override
    public final void call(Object error) {
        PhotoAlbumFansAct.FansAdapter.ignoreNextError((Throwable)error);
    }
}
