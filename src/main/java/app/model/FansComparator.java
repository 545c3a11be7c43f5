/*
 * Both arguments are cast to UserProfile, so any other element type throws ClassCastException; the
 * result of compareByFollowScore is returned unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

import java.util.Comparator;

/**
 * Shared stateless comparator that orders UserProfile entries by
 * PhotoAlbumFansAct.compareByFollowScore.
 */
public final class FansComparator implements Comparator {
    public static final FansComparator INSTANCE = new FansComparator();

    @Override
    public final int compare(Object paramObject1, Object paramObject2) {
        return PhotoAlbumFansAct.compareByFollowScore((UserProfile) paramObject1, (UserProfile) paramObject2);
    }
}
