/*
 * Fragment that shows a tab bar over a pager with swiping disabled, one page per TabItem.
 * Experiment flags pick the tabs: a lone picks tab with the tab bar hidden, or a see tab followed
 * by a picks tab. createView must run before onViewReady, which wires the adapter, tab bar and
 * selection listener and restores the tab remembered per user in pickPositionPref. When the host
 * is MainAct, the first onPreCreateView subscribes to its position subject. The static helpers let
 * a SeeFrag child re-emit the latest like list when its card count disagrees with the reported
 * total.
 */
package com.p1.mobile.putong.ui.home.topview;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.home.see.SeeFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

import java.util.ArrayList;
import java.util.List;

import app.model.CardPager;
import app.model.CollectionUtils;
import app.model.ExperimentFlags;
import app.model.IntPref;
import app.model.PicksUtils;
import app.model.PickCardFactory;
import app.model.PutongApp;
import app.model.SeeCountRefresher;
import app.model.SeeListResult;
import app.model.TabItem;
import app.model.TabPagerAdapter;
import app.model.TopSelectorConsumer;
import app.model.TopSelectorMapper;
import app.model.ViewUtils;
import app.model.dWV;
import app.model.dWY;
import app.model.dWe;
import app.model.dZB;
import app.model.dZw;
import app.model.TabBar;

public class TopSelectorFrag extends PutongFrag {
    public TabBar tabLayout;
    public LinearLayout rootLayout;
    public CardPager viewPager;
    public TabPagerAdapter pagerAdapter;
    /**
     * Keyed by the current user id when the fragment is constructed; -1 means no tab was saved.
     */
    private final IntPref pickPositionPref = new IntPref("position_if_has_picks_vip" + PutongApp.accountManager.getUserId()
            , -1);
    /**
     * Guards the subscription below so repeated onPreCreateView calls subscribe only once per
     * instance.
     */
    private boolean hasSetup = false;

    public static TopSelectorFrag newInstance(int defaultTopIndex) {
        TopSelectorFrag topSelectorFrag = new TopSelectorFrag();

        if (defaultTopIndex != -1) {
            Bundle param = new Bundle();
            param.putInt("defaultIndex", defaultTopIndex);
            topSelectorFrag.setArguments(param);
        }

        return topSelectorFrag;
    }

    @Override
    public final void onPreCreateView(Bundle paramBundle) {
        super.onPreCreateView(paramBundle);

        if (!hasSetup) {
            hasSetup = true;

            // The position subscription is made only under MainAct; other hosts get no center-tab
            // events.
            if (getHostActivity() != null && getHostActivity() instanceof MainAct) {
                dZB<MainBaseAct.MainTab> positionSubject = ((MainAct) getHostActivity()).positionSubject;
                ObservableSupplier boundSource = new ObservableSupplier(this, positionSubject);
                dWe skipped = dWe.ˎ(new BindingOnSubscribe(this, boundSource)).ˣ(1);
                TopSelectorMapper centerFilter = TopSelectorMapper.INSTANCE;
                // keep only the center tab events
                dWY filtered = new dWY<>(skipped, centerFilter);
                new dWe<>(dZw.ˊ(filtered)).ॱˋ(new TopSelectorConsumer(this));
            }
        }
    }

    @Override
    public final void onViewReady(Bundle paramBundle) {
        // Stays -1 when there are no arguments, which newInstance produces for an index of -1.
        int defaultIndex = -1;
        if (getArguments() != null) {
            defaultIndex = getArguments().getInt("defaultIndex", -1);
        }

        List<TabItem> tabItems = new ArrayList<TabItem>();

        // Both branches leave tabItems empty when none of the three flags is set, giving an
        // adapter with no pages.
        if (ExperimentFlags.isPremiumPicksTab()) {
            TabItem picksTab = new TabItem();
            picksTab.title = "0个每日精选";
            picksTab.type = "picks";
            tabItems.add(picksTab);
            ViewUtils.setVisible(tabLayout, false);
        } else if (ExperimentFlags.isPremiumPicksSeeTab() || ExperimentFlags.isPremiumPicksSeeIcon()) {
            TabItem seeTab = new TabItem();
            seeTab.title = PutongApp.userSession.notifyManager.getLikeInfo() == null ? "0个喜欢"
                    : PutongApp.userSession.notifyManager.getLikeInfo().count + "个喜欢";
            seeTab.type = "see";
            tabItems.add(seeTab);

            TabItem picksTab = new TabItem();
            picksTab.title = "0个每日精选";
            picksTab.type = "picks";
            tabItems.add(picksTab);
        }

        this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabItems);
        // Disables swiping, so pages change only through the tab bar or setCurrentItem.
        this.viewPager.setScrollble(false);

        this.tabLayout.setTabMode(1);
        this.tabLayout.setTabGravity(0);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public final void onPageSelected(int i) {
                // Each selection fires one tracking event: the picks page sends privilegeStatus,
                // and the see page also sends the like count, 0 when like info is null.
                if (TextUtils.equals(tabItems.get(i).type, "picks")) {
                    PutongApp.eventTracker.track(true, "picks_see_combine_page.picks_page.show", false
                            , new Object[]{"privilegeStatus", PicksUtils.isNotPremiumMember() ? "on" : "off"});
                } else {
                    PutongApp.eventTracker.track(true, "picks_see_combine_page.see_page.show", false
                            , new Object[]{"privilegeStatus"
                                    , PickCardFactory.hasNoLikers() ? "off" : "on"
                                    , "seeNumber", PutongApp.userSession.notifyManager.getLikeInfo() == null ? 0
                                    : PutongApp.userSession.notifyManager.getLikeInfo().count});
                }
                // The chosen tab is saved only under the see-tab flag, or under the icon flag for
                // a user who is not premium.
                if (ExperimentFlags.isPremiumPicksSeeTab() || (ExperimentFlags.isPremiumPicksSeeIcon() && PicksUtils.isNotPremiumMember())) {
                    pickPositionPref.set(i);
                }
            }

            @Override
            public final void onPageScrollStateChanged(int i) {

            }

        };
        // The listener is appended to the pager's ⵈˈ list, which is created first when it is null.
        if (this.viewPager.ⵈˈ == null) {
            this.viewPager.ⵈˈ = new ArrayList<>();
        }
        this.viewPager.ⵈˈ.add(pageChangeListener);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Only below API 21 is a background color applied to the tab bar.
            tabLayout.setBackgroundColor(getHostActivity().getResources().getColor(2131100561));
        }

        // Restore order: a non-premium user's saved tab wins; otherwise a like count of exactly 0
        // jumps to tab 1. An argument index then overrides both. Example: saved 0, non-premium,
        // defaultIndex 1 moves to 0, then to 1, and saves 1.
        if (ExperimentFlags.isPremiumPicksSeeTab() || ExperimentFlags.isPremiumPicksSeeIcon()) {
            int position = pickPositionPref.get();

            if (PicksUtils.isNotPremiumMember() && position != -1) {
                // The pager moves only when ᶪᐝ differs from the saved position.
                if (this.viewPager.ᶪᐝ != position) {
                    this.viewPager.setCurrentItem(position);
                }
            } else if (PutongApp.userSession.notifyManager.getLikeInfo() != null
                    && PutongApp.userSession.notifyManager.getLikeInfo().count == 0) {
                this.viewPager.setCurrentItem(1);
            }

            if(defaultIndex != -1){
                this.viewPager.setCurrentItem(defaultIndex);
                if(PicksUtils.isNotPremiumMember()){
                    pickPositionPref.set(defaultIndex);
                }
            }
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The layout must hold the TabBar as child 0 and the CardPager as child 1, or the casts
        // below fail.
        ViewGroup root = (ViewGroup) inflater.inflate(2131428227
                , container, false);

        this.rootLayout = (LinearLayout) root;
        this.tabLayout = ((TabBar) root.getChildAt(0));
        this.viewPager = ((CardPager) root.getChildAt(1));
        return root;
    }

    /**
     * Returns a boxed Boolean that is true only for the center tab.
     */
    public static Boolean isCenterTab(MainBaseAct.MainTab position) {
        return position == MainBaseAct.MainTab.center;
    }

    /**
     * Hands every child fragment to CollectionUtils.findFirst with SeeCountRefresher; the event
     * value itself is not read.
     */
    public static void dispatchCenterTab(TopSelectorFrag topCtrlFrag
            , MainBaseAct.MainTab event) {

        CollectionUtils.findFirst(topCtrlFrag.getChildFragmentManager().getFragments()
                , SeeCountRefresher.INSTANCE);
    }

    /**
     * Returns true for any SeeFrag, whether or not it emitted, and false for other fragments.
     */
    public static Boolean refreshSeeCount(Fragment targetFrag) {
        if (targetFrag instanceof SeeFrag) {
            SeeFrag seeFrag = (SeeFrag) targetFrag;

            // The count of loaded cards, or 0 while the adapter is absent.
            int count = seeFrag.cardAdapter == null ? 0 : seeFrag.cardAdapter.users.size();

            // latest value held by the likes subject, if any
            Object latest = ((dZB) PutongApp.userSession.notifyManager.likesSubject).kgo.kgr;
            SeeListResult result = (SeeListResult) (dWV.ॱᵎ(latest) ? dWV.ॱᵔ(latest) : null);
            // Example: 20 cards loaded and a total of 25 re-emit the result so subscribers
            // refresh. A null pagination counts as a total of 0, so it matches only an empty list.
            if (result != null && count != (result.pagination != null ? result.pagination.total : 0)) {
                ((dZB) PutongApp.userSession.notifyManager.likesSubject).onNext(result);
            }

            return true;
        } else {
            return false;
        }
    }
}
