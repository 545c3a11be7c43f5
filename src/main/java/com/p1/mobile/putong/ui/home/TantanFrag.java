package com.p1.mobile.putong.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;

import app.model.BundleCallback5;
import app.model.HomeTabType;

/**
 * The home tab of the main screen: it holds the card screen and the tabs beside it (see, picks,
 * places …) as child fragments, one shown at a time. The subclass of each experiment group decides
 * how a tab is shown (replaced, or shown and hidden).
 */
public class TantanFrag extends PutongFrag {
    public static final String ARG_FRAG_TAG = "frag_tag";
    public static final String ARG_FROM = "from";

    public HomeTabType currentTab = HomeTabType.UNKNOWN;
    /**
     * A tab asked for before the frag showed: it opens on it instead of its arguments' tab.
     */
    HomeTabType pendingTab;
    String pendingFrom;

    public TantanFrag() {
        subscribeBundle(new BundleCallback5(this));
    }

    /**
     * The home frag of the user's group, opening on the given tab.
     */
    public static TantanFrag newInstance(Act act, HomeTabType tab, String from) {
        TantanFrag frag = HomeTabType.createTantanFrag();
        Bundle args = new Bundle();
        args.putString(ARG_FRAG_TAG, tab == null ? HomeTabType.HOME.tag : tab.tag);
        args.putString(ARG_FROM, from);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout main = new FrameLayout(inflater.getContext());
        main.setId(R.id.main);
        FrameLayout inner = new FrameLayout(inflater.getContext());
        inner.setId(R.id.homeFragmentContainer);
        main.addView(inner);
        return main;
    }

    public void handleBundle(Bundle savedInstanceState) {
        createInnerFrags(savedInstanceState);
    }

    /**
     * Shows the tab that the arguments ask for, the card screen by default.
     */
    protected void createInnerFrags(Bundle savedInstanceState) {
        if (pendingTab != null) {
            HomeTabType tab = pendingTab;
            pendingTab = null;
            switchTab(tab, pendingFrom);
            return;
        }
        Bundle args = getArguments();
        HomeTabType tab = HomeTabType.fromTag(args == null ? null : args.getString(ARG_FRAG_TAG));
        showTab(tab == HomeTabType.UNKNOWN ? HomeTabType.HOME : tab);
    }

    public void setPendingTab(HomeTabType tab, String from) {
        pendingTab = tab;
        pendingFrom = from;
    }

    protected void showTab(HomeTabType tab) {
        showSubFragment(tab);
    }

    /**
     * Puts the tab's fragment in the container in place of the one shown.
     */
    public void showSubFragment(HomeTabType tab) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.homeFragmentContainer, HomeTabType.create(tab, getArguments()), tab.tag)
                .commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
        currentTab = tab;
    }

    public void switchTab(HomeTabType tab, String from) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putString(ARG_FRAG_TAG, tab.tag);
        args.putString(ARG_FROM, from);
        if (getArguments() == null) {
            setArguments(args);
        }
        showTab(tab);
    }

    /**
     * Shows the tab unless it is the one shown; false when the group has no such tab.
     */
    public boolean selectTab(HomeTabType tab) {
        if (tab == null || tab == HomeTabType.UNKNOWN) {
            return false;
        }
        if (!isTabShown(tab)) {
            switchTab(tab, null);
        }
        return true;
    }

    public boolean isTabShown(HomeTabType tab) {
        return TextUtils.equals(currentTab.tag, tab.tag);
    }

    public boolean isDefaultTab() {
        return currentTab == HomeTabType.HOME || currentTab == HomeTabType.UNKNOWN;
    }

    public PutongFrag getCurrentFragment() {
        return (PutongFrag) getChildFragmentManager().findFragmentByTag(currentTab.tag);
    }

    public final PutongFrag currentChild() {
        return getCurrentFragment();
    }

    public final PutongFrag currentFrag() {
        return getCurrentFragment();
    }

    public boolean isShowHideEnabled() {
        return false;
    }

    /**
     * Back goes to the card screen from any other tab, when the group lets the tabs take it.
     */
    public boolean handleBack() {
        if (!interceptsBack() || isDefaultTab()) {
            return false;
        }
        switchTab(HomeTabType.HOME, null);
        return true;
    }

    public boolean interceptsBack() {
        return true;
    }

    public final MainAct getMainActivity() {
        return (MainAct) getActivity();
    }

    public final MainAct getTabHost() {
        return getMainActivity();
    }

    public final boolean isCurrentTab(HomeTabType tab) {
        return isTabShown(tab);
    }

    public final void prepareTab(HomeTabType tab, String from) {
        setPendingTab(tab, from);
    }
}
