/*
 * Hosts a home screen whose root layout stacks a top bar area above a fragment area that holds a
 * child TantanFrag, found by R.id.tantan_container. setupTantanFrag shows and enables the top bar
 * area. It then either switches an existing TantanFrag to HOME or builds a new one tagged "tantan"
 * and commits it at once, and only after that creates the top bar. The static select methods pass
 * top bar actions to the child TantanFrag. updateTopBarState reads which tab the child shows and
 * marks HOME selected or not. createView must run before setupTantanFrag, because setupTantanFrag
 * uses the container fields that createView assigns.
 */
package com.p1.mobile.putong.core.newui.home.frag.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongFrag;

import app.model.AppContextHolder;
import app.model.FeatureSwitches;
import android.support.v4.app.FragmentTransaction;
import app.model.LiveTracker;
import app.model.LoadCallback;
import app.model.NetworkState;
import com.p1.mobile.putong.R;
import app.model.HomeTabType;
import app.model.ToastUtil;
import app.model.ViewUtils;
import com.p1.mobile.putong.ui.home.TantanFrag;
import rx.functions.Func0;
public class NewHomeLayoutFrag extends PutongFrag {
    public FrameLayout fragmentContainer;
    TopBar topBar;
    public FrameLayout topBarContainer;
    public LinearLayout rootLayout;
    /**
     * Both handlers are built once per instance and handed to the top bar when initTopBar first
     * creates it.
     */
    private LoadCallback leftClickListener = new LeftClickHandler(this);
    private LoadCallback rightClickListener = new RightClickHandler(this);

    public static NewHomeLayoutFrag newInstance() {
        NewHomeLayoutFrag frag = new NewHomeLayoutFrag();
        return frag;
    }

    @Override
    public final void afterViewCreated(Bundle b) {
        super.afterViewCreated(b);
        this.runOnViewCreated(new ViewCreatedAction(this));
    }

    private void initTopBar() {
        // The null check makes repeated setupTantanFrag calls reuse the same top bar and listeners
        // instead of building another.
        if (this.topBar == null) {
            this.topBar = TopBarFactory.create(this.topBarContainer);
            this.topBar.setOnLeftClickListener(this.leftClickListener);
            this.topBar.setOnRightClickListener(this.rightClickListener);
        }
    }

    public final void updateTopBarState() {
        // Before initTopBar has run there is no bar, so the call does nothing. The lookup result
        // is used without a null check, so a TantanFrag must already be in the container.
        if (this.topBar != null) {
            TantanFrag fragment = (TantanFrag)this.getChildFragmentManager().findFragmentById(R.id.tantan_container);
            boolean isTopbarViewVisible = fragment.isCurrentTab(HomeTabType.HOME);
            if (isTopbarViewVisible) {
                this.topBar.setHomeSelected(true);
            } else {
                this.topBar.setHomeSelected(false);
            }
        }
    }

    public final boolean isTantanFragActive() {
        // Expects setupTantanFrag to have run, so that the container holds a TantanFrag.
        TantanFrag fragment = (TantanFrag)this.getChildFragmentManager().findFragmentById(R.id.tantan_container);
        return fragment.isActive();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The container may still be empty before setupTantanFrag commits a fragment, so the check
        // lets this run at any time.
        Frag fragment = (Frag)this.getChildFragmentManager().findFragmentById(R.id.tantan_container);
        if (fragment != null) {
            fragment.onHiddenChanged(hidden);
        }

    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.frag_new_home_layout, container, false);
        this.rootLayout = (LinearLayout)view;
        LinearLayout rootLayout = (LinearLayout)view;
        // Relies on the child order in frag_new_home_layout: index 0 is the top bar area and index
        // 1 is the fragment area.
        this.topBarContainer = (FrameLayout)rootLayout.getChildAt(0);
        this.fragmentContainer = (FrameLayout)rootLayout.getChildAt(1);
        return view;
    }

    public static void selectHomeTab(NewHomeLayoutFrag frag) {
        // Only the tracking depends on this switch; the tab change below happens either way.
        if (FeatureSwitches.isQuickCardEnabled()) {
            LiveTracker.track("e_topbarquickcard", "p_suggest_users_home_view");
        }

        Frag tantanFrag = (Frag)frag.getChildFragmentManager().findFragmentById(R.id.tantan_container);
        // instanceof is false for null, so an empty container is skipped without an error.
        if (tantanFrag instanceof TantanFrag) {
            ((TantanFrag)tantanFrag).selectTab(HomeTabType.HOME);
        }

    }

    public static void selectQuickChatTab(NewHomeLayoutFrag frag) {
        // Without network only a toast is shown and the current tab stays unchanged.
        if (!NetworkState.isAvailable(AppContextHolder.context)) {
            ToastUtil.show(R.string.network_unavailable);
        } else {
            Frag tantanFrag = (Frag)frag.getChildFragmentManager().findFragmentById(R.id.tantan_container);
            // When this switch is off, nothing changes and no event is tracked. The cast assumes
            // the container holds a TantanFrag.
            if (FeatureSwitches.isQuickChatEnabled()) {
                TantanFrag tantanFrag1 = (TantanFrag)tantanFrag;
                tantanFrag1.selectTab(HomeTabType.QUICK_CHAT);
                LiveTracker.track("e_topbarquickchat", "p_suggest_users_home_view");
            }
        }
    }

    public static void setupTantanFrag(NewHomeLayoutFrag frag, Bundle savedInstanceState) {
        ViewUtils.showViews(new View[]{frag.topBarContainer});
        ViewUtils.enableViews(new View[]{frag.topBarContainer});
        // The target is always HOME here, whatever tab was shown before.
        HomeTabType toTab = HomeTabType.HOME;

        Frag fragment = (Frag)frag.getChildFragmentManager().findFragmentById(R.id.tantan_container);
        if (fragment instanceof TantanFrag) {
            TantanFrag newTantanFrag = (TantanFrag)fragment;
            newTantanFrag.switchTab(toTab, null);
            frag.initTopBar();
        } else {
            // A fragment still registered under "tantan" but not in the container is told to
            // prepare HOME, even though the replace below puts a new fragment in the container.
            TantanFrag newTantanFrag = (TantanFrag)frag.getChildFragmentManager().findFragmentByTag("tantan");
            if (newTantanFrag != null) {
                newTantanFrag.prepareTab(toTab, null);
            }

            Func0 producer = new TantanFragProducer(frag, toTab, null);
            FragmentTransaction ft = frag.getChildFragmentManager().beginTransaction();
            // The producer is given this frag, HOME and a null event source.
            Frag newFrag = (Frag)producer.call();
            ft.replace(R.id.tantan_container, newFrag, "tantan").commit();
            // Running the transaction now puts the new TantanFrag in the container before
            // initTopBar and any later lookup by R.id.tantan_container.
            frag.getChildFragmentManager().executePendingTransactions();
            frag.initTopBar();
        }
    }

    public static Frag createTantanFrag(NewHomeLayoutFrag frag, HomeTabType tabType, String eventSource) {
        return TantanFrag.newInstance(frag.act(), tabType, eventSource);
    }

    public static void playSeeAnimation() {
        // Only marks the SEE_ANIM guide key; no view is animated in this method.
        GuideFlags.mark(GuideKey.SEE_ANIM);
    }

    public static Object showQuickChatTips(NewHomeLayoutFrag frag) {
        // topBar is used directly, so initTopBar must have run first; the method always returns
        // null.
        LiveTracker.track("e_topbarquickchattips", "p_suggest_users_home_view");
        frag.topBar.handleTipsClick();
        return null;
    }
}
