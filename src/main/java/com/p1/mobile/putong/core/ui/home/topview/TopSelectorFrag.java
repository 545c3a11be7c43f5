/*
 * Tabbed pager screen whose pages depend on A/B flags: a single picks page, see plus picks, or see
 * plus nearby-online. setupPages builds the TopSelectorTab list and wires the TabLayout to the
 * MomentPager. It also logs page views and chooses the starting page from a per-account saved
 * position, the HomeTabRouter pending index, the like count and the defaultIndex argument. When
 * hosted by MainAct, initData subscribes once to its tab position, so each selection of the center
 * tab resyncs every SeeFrag child with the see service. With nearby-online enabled, hidden-state
 * changes are passed on to the current child page.
 */
package com.p1.mobile.putong.core.ui.home.topview;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.home.see.SeeFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.PutongApp;
import app.model.CollectionUtil;
import app.model.ErrorTrace;
import app.model.AbTestUtils;
import l.HomeTabRouter;
import app.model.IntPref;
import app.model.ItemList;
import l.MainTabs;
import app.model.MomentPager;
import l.NearbyOnline;
import l.PicksVip;
import com.p1.mobile.putong.R;
import app.model.SeePrivilege;
import l.ServiceHub;
import l.TopSelectorAdapter;
import l.TopSelectorTab;
import app.model.ViewUtils;
import app.model.fNL;
import l.fOE;
import app.model.fOJ;
import app.model.OneArgFunc;
import app.model.fRd;
import app.model.fRh;
import app.model.ResultSubscriber;
public class TopSelectorFrag extends PutongFrag {

    public LinearLayout container;
    public TabLayout tabLayout;
    public MomentPager viewPager;

    private TopSelectorAdapter pagerAdapter;
    /**
     * Last selected page index, stored under a key that includes the current account id so each
     * account keeps its own; -1 means nothing saved.
     */
    private final IntPref positionPref = new IntPref("position_if_has_picks_vip" + PutongApp.session.account.id(), -1);
    /**
     * Guards initData so the tab-position subscription is made only once per fragment instance,
     * even if initData runs again.
     */
    private boolean hasLoaded = false;

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup parent) {
        // Relies on the layout order: child 0 must be the TabLayout and child 1 the MomentPager,
        // or the casts fail.
        container = (LinearLayout) inflater.inflate(R.layout.top_selector_frag, parent, false);
        ViewGroup root = (ViewGroup) container;
        this.tabLayout = (TabLayout) root.getChildAt(0);
        viewPager = (MomentPager) root.getChildAt(1);
        return container;
    }

    @Override
    public final boolean usesPagerTabs() {
        return true;
    }

    /**
     * Null until setupPages has created the adapter; otherwise asks the adapter's instantiateItem
     * for the page at the pager's current index.
     */
    public final Fragment getCurrentFragment() {
        return pagerAdapter == null || viewPager == null ?
                null :
                (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
    }

    public static TopSelectorFrag newInstance(int index) {
        TopSelectorFrag topSelectorFrag = new TopSelectorFrag();
        // Arguments are attached only for a real index; setupPages reads defaultIndex with a -1
        // fallback, so no Bundle means the same as -1.
        if (index != -1) {
            Bundle bundle = new Bundle();
            bundle.putInt("defaultIndex", index);
            topSelectorFrag.setArguments(bundle);
        }
        return topSelectorFrag;
    }

    @Override
    public final void initData(Bundle bundle) {
        super.initData(bundle);
        if (!hasLoaded) {
            hasLoaded = true;
            // Only a MainAct host exposes the presenter's tabPosition; in any other activity no
            // subscription is made.
            if (getAct() != null && getAct() instanceof MainAct) {
                fNL tabChanges = bind(((MainAct) getAct()).presenter.tabPosition).ˋ(1);
                // only react when the center tab gets selected
                OneArgFunc centerFilter = item -> isCenterTab((MainTabs.Position) item);
                fOJ filtered = new fOJ<>(tabChanges, centerFilter);
                fNL centerTabs = new fNL<>(fRd.ॱ(filtered));
                // A stack trace taken here, at subscription time, goes to ResultSubscriber
                // together with the refresh handler.
                String trace = ErrorTrace.capture(new Exception());
                centerTabs.ॱ(new ResultSubscriber(trace, item -> refreshSeeFragments(this, (MainTabs.Position) item)));
            }
        }
    }

    @Override
    public final void setupPages(Bundle savedInstanceState) {
        int defaultIndex = -1;
        if (getArguments() != null) {
            defaultIndex = getArguments().getInt("defaultIndex", -1);
        }
        final List<TopSelectorTab> pages = new ArrayList<>();
        // The flags are checked in this order, so showPicksOnly wins over the combine flags; if
        // none holds, pages stays empty.
        if (AbTestUtils.showPicksOnly()) {
            TopSelectorTab picks = new TopSelectorTab();
            picks.title = "0个每日精选";
            picks.type = "picks";
            pages.add(picks);
            // With only one page there is nothing to switch between, so the tab strip is hidden.
            ViewUtils.setVisible(tabLayout, false);
        } else if (AbTestUtils.combineSeeAndPicks() || AbTestUtils.combineSeeAndPicksForVip()) {
            TopSelectorTab see = new TopSelectorTab();
            // The title shows the current like count, e.g. a count of 5 gives 5个喜欢; null stats
            // fall back to 0.
            see.title = ServiceHub.instance.seeService.getLikeStats() == null ?
                    "0个喜欢" :
                    ServiceHub.instance.seeService.getLikeStats().count + "个喜欢";
            see.type = "see";
            pages.add(see);
            TopSelectorTab picks = new TopSelectorTab();
            picks.title = "0个每日精选";
            picks.type = "picks";
            pages.add(picks);
        } else if (NearbyOnline.isEnabled()){
            TopSelectorTab see = new TopSelectorTab();
            see.title = "谁喜欢我";
            see.type = "see";
            pages.add(see);
            TopSelectorTab online = new TopSelectorTab();
            online.title = "附近在线";
            online.type = "online";
            pages.add(online);
        }
        pagerAdapter = new TopSelectorAdapter(getChildFragmentManager(), pages);
        viewPager.setScrollble(false);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page views are logged by page type. The picks event reports on for a picks VIP,
                // and the see event reports on when SeePrivilege is not locked, plus the like
                // count (0 if stats are missing).
                if (TextUtils.equals(pages.get(position).type, "picks")) {
                    PutongApp.tracker.track(true,
                            "picks_see_combine_page.picks_page.show",
                            false,
                            new Object[]{"privilegeStatus",
                                    PicksVip.isVip() ? "on" : "off"});
                } else if (TextUtils.equals(pages.get(position).type, "see")) {
                    PutongApp.tracker.track(true,
                            "picks_see_combine_page.see_page.show",
                            false,
                            new Object[]{"privilegeStatus",
                                    SeePrivilege.isLocked() ? "off" : "on",
                                    "seeNumber",
                                    ServiceHub.instance.seeService.getLikeStats() == null ? 0 : ServiceHub.instance.seeService.getLikeStats().count});
                }
                // && binds tighter than ||, so the position is saved for any combineSeeAndPicks
                // user, but under combineSeeAndPicksForVip only for a picks VIP.
                if (AbTestUtils.combineSeeAndPicks() || AbTestUtils.combineSeeAndPicksForVip() && PicksVip.isVip()) {
                    positionPref.set(position);
                }
                // Re-sends a shown notice to this fragment so onHiddenChanged forwards it to the
                // newly current child, but only once that child is resumed.
                if (NearbyOnline.isEnabled() && getCurrentFragment() != null && getCurrentFragment().isResumed()) {
                    TopSelectorFrag.this.onHiddenChanged(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Below API 21 the tab background colour is set in code.
        if (Build.VERSION.SDK_INT < 21) {
            tabLayout.setBackgroundColor(getAct().getResources().getColor(R.color.top_selector_tab_background));
        }
        // Starting page, first match wins: a saved position for picks VIPs, then a pending
        // HomeTabRouter index under nearby-online, then page 1 when the like count is 0. A
        // defaultIndex argument then overrides any of these.
        if (AbTestUtils.combineSeeAndPicks() || AbTestUtils.combineSeeAndPicksForVip() || NearbyOnline.isEnabled()) {
            int i = (int)positionPref.get();
            if (PicksVip.isVip() && i != -1) {
                if (viewPager.getCurrentItem() != i) {
                    viewPager.setCurrentItem(i);
                }
            } else if (NearbyOnline.isEnabled() && HomeTabRouter.getInstance().pendingTopIndex != -1){
                viewPager.setCurrentItem(HomeTabRouter.getInstance().pendingTopIndex);
                // Cleared after use so the pending index is applied only once.
                HomeTabRouter.getInstance().pendingTopIndex = -1;
            } else if (ServiceHub.instance.seeService.getLikeStats() != null && ServiceHub.instance.seeService.getLikeStats().count == 0){
                // Zero likes opens the page after see, i.e. picks or online depending on which
                // pages were built.
                viewPager.setCurrentItem(1);
            }
            // Example: a VIP with saved position 1 who is opened with defaultIndex 0 lands on page
            // 0, and 0 becomes the saved position.
            if (defaultIndex != -1) {
                viewPager.setCurrentItem(defaultIndex);
                if (PicksVip.isVip()) {
                    positionPref.set(defaultIndex);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden state reaches the current child only when nearby-online is on and that child
        // is resumed; when the fragment becomes visible, a pending HomeTabRouter index is applied
        // and cleared.
        if (NearbyOnline.isEnabled() && getCurrentFragment() != null && getCurrentFragment().isResumed()) {
            getCurrentFragment().onHiddenChanged(hidden);
            if (HomeTabRouter.getInstance().pendingTopIndex != -1 && !hidden) {
                viewPager.setCurrentItem(HomeTabRouter.getInstance().pendingTopIndex);
                HomeTabRouter.getInstance().pendingTopIndex = -1;
            }
        }
    }

    /**
     * Returns a boxed Boolean and serves as the center-tab predicate in initData.
     */
    public static Boolean isCenterTab(MainTabs.Position position) {
        return position == MainTabs.Position.center;
    }

    public static void refreshSeeFragments(TopSelectorFrag fragment, MainTabs.Position position) {
        // Runs syncSeeCount over the child fragment manager's fragments through
        // CollectionUtil.filter; the filter's result is not kept.
        CollectionUtil.filter((Collection) fragment.getChildFragmentManager().ˎ(),
                (OneArgFunc) item -> syncSeeCount((Fragment) item));
    }

    public static Boolean syncSeeCount(Fragment fragment) {
        // Fragments other than SeeFrag are skipped with false; every SeeFrag returns true whether
        // or not it was resynced.
        if (!(fragment instanceof SeeFrag)) {
            return false;
        }
        // Adapter item count, 0 when the adapter is not set yet.
        int size = ((SeeFrag) fragment).adapter == null ? 0 : ((SeeFrag) fragment).adapter.items.size();
        // latest value held by the see list subject, if any
        Object latest = ((fRh) ServiceHub.instance.seeService.seeItems).ˏ.ˏ;
        ItemList list = (ItemList) (fOE.ˊ(latest) ? fOE.ˏ(latest) : null);
        // The list is passed to seeItems only when a list is present and its paging total (0 if
        // paging is null) differs from the shown count, e.g. 3 shown against a total of 5 re-sends
        // it, while 5 against 5 does nothing.
        if (list != null && size != (list.paging == null ? 0 : list.paging.total)) {
            ((fRh) ServiceHub.instance.seeService.seeItems).ˋ(list);
        }
        return true;
    }
}
