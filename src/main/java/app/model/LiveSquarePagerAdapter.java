/*
 * Fragment pager for the live square with one LiveSquareBaseFrag per LiveInfo in the list. Each
 * fragment is built on its first request and kept in a cache keyed by position, so getItem and
 * getFragment hand back the same instance.
 */
package app.model;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import android.support.v4.app.Fragment;

import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareBaseFrag;

import java.util.HashMap;
import java.util.List;

public final class LiveSquarePagerAdapter extends FragmentPagerAdapter {
    /**
     * Entries are never removed, so a fragment stays tied to its position even if the LiveInfo at
     * that position later changes.
     */
    private HashMap<Integer, LiveSquareBaseFrag> fragmentCache = new HashMap<>();
    private List<LiveInfo> items;

    public LiveSquarePagerAdapter(FragmentManager fm, List<LiveInfo> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public final Fragment getItem(int position) {
        if (this.fragmentCache.containsKey(position)) {
            return this.fragmentCache.get(position);
        }
        LiveInfo liveInfo = items.get(position);
        this.fragmentCache.put(position, LiveSquareBaseFrag.newInstance(liveInfo));
        return this.fragmentCache.get(position);
    }

    @Override
    public final int getCount() {
        // Follows the list passed to the constructor, which is held as the same object.
        return this.items.size();
    }

    /** The page's fragment at the position, made when not made yet. */
    public final Fragment getFragment(int position) {
        return getItem(position);
    }
}
