/*
 * Stateless error handler, shared through INSTANCE, that casts the error to Throwable and passes
 * it to ignoreFirstError.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

public final class FansErrorAction implements Action1 {
    public static final FansErrorAction INSTANCE = new FansErrorAction();
    public FansErrorAction() {
    }

    @Override
    public final void call(Object error) {
        PhotoAlbumFansAct.FansAdapter.ignoreFirstError((Throwable)error);
    }
}
