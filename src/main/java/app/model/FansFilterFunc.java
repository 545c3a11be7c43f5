package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

/**
 * Per-adapter predicate returning isNewUser for each UserProfile; the adapter is fixed at
 * construction.
 */
public final class FansFilterFunc implements Func1 {
    private final PhotoAlbumFansAct.FansAdapter adapter;

    public FansFilterFunc(PhotoAlbumFansAct.FansAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(Object user) {
       return PhotoAlbumFansAct.FansAdapter.isNewUser(this.adapter, (UserProfile)user);
    }
}
