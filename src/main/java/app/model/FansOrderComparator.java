/*
 * Both arguments are cast to UserProfile, so sorting a collection that holds any other element
 * type fails with ClassCastException. The single INSTANCE can be shared by every sort.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;

import java.util.Comparator;

/**
 * Stateless comparator using compareMoreByFollowScore, unlike FansSortComparator2, which uses
 * compareMoreByFansScore.
 */
public final class FansOrderComparator implements Comparator {

    public static final FansOrderComparator INSTANCE = new FansOrderComparator();

    public FansOrderComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
       return PhotoAlbumFansAct.FansAdapter.compareMoreByFollowScore((UserProfile)first, (UserProfile)second);
    }
}
