/*
 * Fragment state pager adapter over its own copy of a tab list, creating a SeeFrag with a "from"
 * argument for "see" tabs and a PicksFrag for "picks" tabs.
 */
package app.model;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.home.PicksFrag;
import com.p1.mobile.putong.ui.home.see.SeeFrag;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The constructor copies into this list, so later changes to the caller's list are not seen
     * and a null list gives zero pages.
     */
    private List<TabItem> tabs = new ArrayList();

    public TabPagerAdapter(FragmentManager childFragmentManagerCompat, List<TabItem> list) {
        super(childFragmentManagerCompat);
        if (list != null) {
            this.tabs.addAll(list);
        }
    }

    @Override
    public final Fragment getItem(int i) {
        // An out-of-range index or a tab of any other type returns null instead of a fragment.
        if (i < 0 || i >= this.tabs.size()) {
            return null;
        }
        TabItem tabItem = this.tabs.get(i);
        if (tabItem.isSeeTab()) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "from_home_picks_see");
            return SeeFrag.newInstance(bundle);
        } else if (tabItem.isPicksTab()) {
            return PicksFrag.newInstance();
        } else {
            return null;
        }
    }

    @Override
    public final int getCount() {
        return this.tabs.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        return super.instantiateItem(viewGroup, i);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        super.destroyItem(viewGroup, i, obj);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Unlike getItem, an out-of-range index throws here from get(i); a null tab element yields
        // an empty title.
        if (this.tabs != null) {
            TabItem tabItem = this.tabs.get(i);
            if (tabItem != null) {
                return tabItem.title;
            }
        }
        return "";
    }

    @Override
    public final int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged every existing page counts
        // as removed and is rebuilt.
        return -2;
    }
}
