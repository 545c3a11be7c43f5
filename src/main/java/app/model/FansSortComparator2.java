package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

import java.util.Comparator;

/**
 * Stateless comparator ordering UserProfile values by compareMoreByFansScore; both arguments must be
 * UserProfile.
 */
public final class FansSortComparator2 implements Comparator {

    public static final FansSortComparator2 INSTANCE = new FansSortComparator2();

    public FansSortComparator2() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return PhotoAlbumFansAct.FansAdapter.compareMoreByFansScore((UserProfile)first, (UserProfile)second);
    }
}
