/*
 * Both arguments are cast to UserProfile, so any other element type throws ClassCastException; the
 * result of compareByFansScore is returned as is, with no tie-breaking added here.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

import java.util.Comparator;

/**
 * Shared stateless comparator that orders UserProfile entries by
 * PhotoAlbumFansAct.compareByFansScore.
 */
public final class FansSortComparator implements Comparator {
    public static final FansSortComparator INSTANCE = new FansSortComparator();

    @Override
    public final int compare(Object first, Object second) {
        return PhotoAlbumFansAct.compareByFansScore((UserProfile) first, (UserProfile) second);
    }
}
