package app.model;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareBaseFrag;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;

import java.util.List;

/**
 * The live tab of the feed screen: appended after the follow and nearby tabs when the live settings
 * offer a live square tab, its dot raised by unread live news, its page told when it is shown.
 */
public final class LiveTabHelper {
    private final LiveRoomRepository live;
    /** The position of the live tab in the feed pager, or -1 while there is none. */
    private int liveTabIndex = -1;
    private ViewPager viewPager;

    public LiveTabHelper(LiveRoomRepository live) {
        this.live = live;
    }

    /** The feed screen's pager; the live tab's position indexes it. */
    public final void bind(PhotoAlbumFrag frag, ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /** Appends the first live square tab of the last fetched live settings, if any, to both lists. */
    public final void addLiveTab(List<String> tabTitles, List<PutongFrag> pageFrags) {
        LiveSettings settings = live.liveSettingSubject.getValue();
        if (settings == null || settings.liveSquareTabs == null || settings.liveSquareTabs.isEmpty()) {
            liveTabIndex = -1;
            return;
        }
        LiveInfo tab = settings.liveSquareTabs.get(0);
        liveTabIndex = pageFrags.size();
        tabTitles.add(liveTabIndex, tab.title != null ? tab.title : tab.name);
        pageFrags.add(LiveSquareBaseFrag.newInstance(tab));
    }

    /** Opens the tab titled defaultTitle. */
    public final void selectDefaultTab(ViewPager viewPager, List<String> tabTitles, String defaultTitle) {
        int index = tabTitles.indexOf(defaultTitle);
        viewPager.setCurrentItem(index < 0 ? 0 : index);
    }

    /** The live tab's dot shows unread live news while another tab is open; its icon shows while rooms are live. */
    public final void updateTabDots(PhotoAlbumFrag frag, ImageView[] tabDotViews, HeaderView[] tabIconViews,
            LiveRoomRepository.LiveState state) {
        if (liveTabIndex < 0 || liveTabIndex >= tabDotViews.length) {
            return;
        }
        boolean onLiveTab = viewPager != null && viewPager.getCurrentItem() == liveTabIndex;
        ViewUtils.setVisible(tabDotViews[liveTabIndex], state.unreadCount > 0 && !onLiveTab);
        if (tabIconViews[liveTabIndex] != null) {
            ViewUtils.setVisible(tabIconViews[liveTabIndex], state.activeCount > 0);
        }
    }

    /** The live page is visible only while the feed screen is and the live page is the current one. */
    public final void onVisibilityChanged(PhotoAlbumFrag frag, Fragment current, boolean visible,
            RelativeLayout rootLayout, TextView[] tabTextViews) {
        if (current instanceof LiveSquareBaseFrag) {
            current.setUserVisibleHint(visible);
        }
    }

    /** Tells the live page whether the pager now shows it. */
    public final void onPageSelected(Act act, Fragment page, boolean selected) {
        if (page instanceof LiveSquareBaseFrag) {
            page.setUserVisibleHint(selected);
        }
    }
}
