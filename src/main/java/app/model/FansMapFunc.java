package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

/**
 * Maps each UserProfile to the adapter's isUnlisted result; other element types fail the cast.
 */
public final class FansMapFunc implements Func1 {
    private final PhotoAlbumFansAct.FansAdapter adapter;

    public FansMapFunc(PhotoAlbumFansAct.FansAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call(Object user) {
        return PhotoAlbumFansAct.FansAdapter.isUnlisted(this.adapter, (UserProfile)user);
    }
}
