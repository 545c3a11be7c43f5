package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

import java.util.Comparator;

/**
 * Stateless comparator using compareByFollowEmi, unlike FansSortComparator2, which uses
 * compareByFansEmi.
 */
public final class FansOrderComparator implements Comparator {

    public static final FansOrderComparator INSTANCE = new FansOrderComparator();

    public FansOrderComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
       return PhotoAlbumFansAct.FansAdapter.compareByFollowEmi((UserProfile7)first, (UserProfile7)second);
    }
}
