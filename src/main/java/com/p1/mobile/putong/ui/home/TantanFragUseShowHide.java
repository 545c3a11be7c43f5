/*
 * Keeps two child fragments in R.id.main, one for the HOME tab and one for a second tab that the
 * subclass picks, and switches between them by showing one and hiding the other, so neither is
 * destroyed when the user changes tabs. showTab finds each fragment by its tab tag or creates it,
 * commits the change at once, then stores currentTab and notifies the tab host. getCurrentFragment
 * looks up the fragment for currentTab by that same tag. onResume uses that lookup, together with
 * the two cached fields, to decide whether to switch to the tab named in the arguments.
 */
package com.p1.mobile.putong.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;

import app.model.HomeTabType;

/**
 * Frag BaseClass for TantanFrag with a home tab and a second tab.
 * <p/>
 * Use show/hide to keep state of current tab's fragment.
 * </p>
 */
public abstract class TantanFragUseShowHide extends TantanFrag {

    /**
     * Both cached fields stay null until showTab first runs on this instance, and onResume relies
     * on that to tell whether this instance has switched tabs yet.
     */
    private Fragment homeFragment;  // Fragment in Home Tab
    private Fragment otherFragment; // Fragment in the second tab

    // skip creating the inner frags when a tab fragment is already shown
    @Override
    protected final void createInnerFrags(Bundle savedInstanceState) {
        // The base creation step runs only when getCurrentFragment finds no fragment for
        // currentTab, for example when the child manager already holds a fragment under the
        // current tab's tag.
        if (getCurrentFragment() != null) {
            return;
        }
        super.createInnerFrags(savedInstanceState);
    }

    // override onResume() to switch to the tab requested in the arguments
    @Override
    public void onResume() {
        super.onResume();
        if (getCurrentFragment() != null) {
            // With both caches null, child fragments can exist without showTab having run here;
            // the tab is then chosen only when currentTab is UNKNOWN and that tab is shown.
            if (homeFragment == null && otherFragment == null) {
                if (isTabShown(HomeTabType.UNKNOWN) && TextUtils.equals(currentTab.tag,
                        HomeTabType.UNKNOWN.tag)) {

                    // The hidden state of the fragment tagged SEE picks the tab: hidden switches
                    // to HOME, visible switches to the second tab, and "from" is passed along in
                    // both cases.
                    if (getChildFragmentManager().findFragmentByTag(HomeTabType.SEE.tag).isHidden()) {
                        switchTab(HomeTabType.HOME, getArguments() == null ? null : getArguments()
                                .getString("from"));
                    } else {
                        switchTab(getSecondTab(), getArguments() == null ? null : getArguments().getString(
                                "from"));
                    }
                }
            } else {
                // After showTab has run, the "frag_tag" argument names the wanted tab; with no
                // arguments at all the code falls back to HOME.
                Bundle args = getArguments();
                if (args == null) {
                    switchTab(HomeTabType.HOME, getArguments() == null ? null : getArguments()
                            .getString("from"));
                    return;
                }
                String fragTag = args.getString("frag_tag");

                HomeTabType SEE = HomeTabType.HOME;
                HomeTabType SAY = getSecondTab();
                // switch only to a requested tab that is not shown yet
                if (TextUtils.equals(fragTag, SEE.tag) && !isTabShown(SEE)) {
                    switchTab(SEE, getArguments() == null ? null : getArguments().getString("from"));

                } else if (TextUtils.equals(fragTag, SAY.tag) && !isTabShown(SAY)) {
                    switchTab(SAY, getArguments() == null ? null : getArguments().getString("from"));
                }
            }
        }
    }

    @Override
    public final PutongFrag getCurrentFragment() {
        HomeTabType SEE = HomeTabType.HOME;
        HomeTabType SAY = getSecondTab();

        FragmentManager fragmentManager = getChildFragmentManager();
        // currentTab is matched against HOME first and then the second tab; any other tab goes to
        // the base class lookup.
        if (SEE.equals(currentTab)) {
            return (PutongFrag) fragmentManager.findFragmentByTag(SEE.tag);
        } else if (SAY.equals(currentTab)) {
            return (PutongFrag) fragmentManager.findFragmentByTag(SAY.tag);
        } else {
            return super.getCurrentFragment();
        }
    }

    @Override
    protected final void showTab(HomeTabType showTabType) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        HomeTabType HOME = HomeTabType.HOME;
        HomeTabType SAY = getSecondTab();

        // The cache is tried first and the tag lookup second, so a fragment the manager already
        // holds is reused instead of a second one being added under the same tag.
        homeFragment = (homeFragment != null) //
                ? homeFragment//
                : fragmentManager.findFragmentByTag(HOME.tag);
        otherFragment = (otherFragment != null) //
                ? otherFragment//
                : fragmentManager.findFragmentByTag(SAY.tag);

        if (homeFragment == null && HOME.equals(showTabType)) { // 找不到，则add新建的tab
            // A new fragment is added under its tab tag and the other one is hidden in the same
            // transaction, so only one of the two is visible at a time.
            homeFragment = HomeTabType.create(HOME, getArguments());
            transaction.add(R.id.main, homeFragment, HOME.tag);
            if (otherFragment != null) {
                transaction.hide(otherFragment);
            }

        } else if (otherFragment == null && SAY.equals(showTabType)) { // 找不到，则add新建的tab
            otherFragment = HomeTabType.create(showTabType, getArguments());
            transaction.add(R.id.main, otherFragment, SAY.tag);
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }

        } else if (HOME.equals(showTabType)) { // 已存在homefragment
            // The fragment already exists, so it receives the host's current arguments and is
            // shown again with its state kept.
            homeFragment.setArguments(getArguments());
            transaction.show(homeFragment);
            if (otherFragment != null) {
                transaction.hide(otherFragment);
            }

        } else if (SAY.equals(showTabType)) { // 已存在otherFragment
            otherFragment.setArguments(getArguments());
            transaction.show(otherFragment);
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }
        }

        // executePendingTransactions runs the commit right away, so the fragment is attached and
        // can be found by tag before currentTab changes and the tab host is notified.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

        this.currentTab = showTabType;
        getTabHost().notifyTabChanged();
    }

    @Override
    public final boolean isShowHideEnabled() {
        // Always true, which reports that this class switches tabs by show and hide.
        return true;
    }

    /**
     * The tab kept beside HOME; its tag names its fragment in the child manager and is used by
     * showTab, getCurrentFragment and onResume.
     */
    protected abstract HomeTabType getSecondTab();

}
