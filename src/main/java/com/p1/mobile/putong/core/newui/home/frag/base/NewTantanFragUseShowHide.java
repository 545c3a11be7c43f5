/*
 * Extends TantanFrag so that HOME and the tab named by getTabType are two child fragments tagged
 * with their tab tags. showTab creates each one on first use and later only toggles it.
 * getCurrentFragment finds those two tabs by tag lookup and defers to TantanFrag for any other
 * tab. onResume picks the tab again: when neither cached field is set it goes by the visibility of
 * the SEE fragment, otherwise by the "frag_tag" argument. After each switch showTab records the
 * new tab and calls updateTopBarState on the parent, so this fragment must be a child of
 * NewHomeLayoutFrag.
 */
package com.p1.mobile.putong.core.newui.home.frag.base;

import android.os.Bundle;
import android.text.TextUtils;

import android.support.v4.app.Fragment;

import com.p1.mobile.putong.app.PutongFrag;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import com.p1.mobile.putong.ui.home.TantanFrag;
import com.p1.mobile.putong.R;
import app.model.HomeTabType;

/**
 * Keeps HOME and the subclass tab as sibling fragments in R.id.main and switches by
 * show/hide, so both keep their state.
 */
public abstract class NewTantanFragUseShowHide extends TantanFrag {
    /**
     * Cached references to the two tab fragments; showTab fills them from a tag lookup or by
     * creating them, and then reuses them.
     */
    private Fragment homeFragment;
    private Fragment quickChatFragment;

    @Override
    protected final void createInnerFrags(Bundle savedInstanceState) {
        // When a tab fragment can already be found for the current tab, the parent's creation of
        // inner fragments is skipped.
        if (this.getCurrentFragment() != null) {
            return;
        }
        super.createInnerFrags(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.getCurrentFragment() != null) {
            // Both fields stay null until showTab first runs on this instance.
            if (this.homeFragment == null && this.quickChatFragment == null) {
                if (this.isCurrentTab(HomeTabType.UNKNOWN) && TextUtils.equals(this.currentTab.tag, HomeTabType.UNKNOWN.tag)) {
                    // Needs a fragment tagged HomeTabType.SEE.tag. HOME is chosen when it is hidden,
                    // otherwise the subclass tab.
                    if (this.getChildFragmentManager().findFragmentByTag(HomeTabType.SEE.tag).isHidden()) {
                        // The "from" argument is passed as the second switchTab argument, or null
                        // when there are no arguments.
                        this.switchTab(HomeTabType.HOME, this.getArguments() != null ? this.getArguments().getString("from") : null);
                    } else {
                        this.switchTab(this.getTabType(), this.getArguments() != null ? this.getArguments().getString("from") : null);
                    }
                }
            } else {
                Bundle bundle = this.getArguments();
                // Without arguments HOME is shown; the conditional here always yields null because
                // bundle is null.
                if (bundle == null) {
                    this.switchTab(HomeTabType.HOME, this.getArguments() != null ? this.getArguments().getString("from") : null);
                    return;
                }

                String fragTag = bundle.getString("frag_tag");
                HomeTabType homeType = HomeTabType.HOME;
                HomeTabType quickType = this.getTabType();
                // A "frag_tag" naming HOME or the subclass tab switches only when that tab is not
                // already current; any other tag, or none, leaves the tab unchanged. Example:
                // frag_tag equal to HOME's tag while the subclass tab is showing switches to HOME.
                if (TextUtils.equals(fragTag, homeType.tag) && !this.isCurrentTab(homeType)) {
                    this.switchTab(homeType, this.getArguments() != null ? this.getArguments().getString("from") : null);
                } else if (TextUtils.equals(fragTag, quickType.tag) && !this.isCurrentTab(quickType)) {
                    this.switchTab(quickType, this.getArguments() != null ? this.getArguments().getString("from") : null);
                }
            }
        }

    }

    @Override
    public final PutongFrag getCurrentFragment() {
        HomeTabType homeType = HomeTabType.HOME;
        HomeTabType quickType = this.getTabType();
        FragmentManager fm = this.getChildFragmentManager();
        // currentTab is on the argument side of equals, so a null currentTab does not throw here
        // and falls through to super.
        if (homeType.equals(this.currentTab)) {
            // Returns null before showTab has added a fragment under this tag.
            return (PutongFrag)fm.findFragmentByTag(homeType.tag);
        } else if (quickType.equals(this.currentTab)) {
            return (PutongFrag)fm.findFragmentByTag(quickType.tag);
        } else {
            return super.getCurrentFragment();
        }
    }

    // Shows the fragment of the given tab, creating it on first use, and hides the other one.
    @Override
    protected final void showTab(HomeTabType newTab) {
        FragmentManager fm = this.getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        HomeTabType homeType = HomeTabType.HOME;
        HomeTabType quickType = this.getTabType();
        // Empty fields are first refilled by tag from the fragment manager, so a child already
        // added under that tag is reused rather than added a second time.
        if (this.homeFragment == null) {
            this.homeFragment = fm.findFragmentByTag(homeType.tag);
        }

        if (this.quickChatFragment == null) {
            this.quickChatFragment = fm.findFragmentByTag(quickType.tag);
        }

        // First use of HOME: create it with this fragment's arguments, add it under HOME's tag,
        // and hide the other tab if it exists.
        if (this.homeFragment == null && homeType.equals(newTab)) {
            this.homeFragment = HomeTabType.create(homeType, this.getArguments());
            ft.add(R.id.main, this.homeFragment, homeType.tag);
            if (this.quickChatFragment != null) {
                ft.hide(this.quickChatFragment);
            }
        } else if (this.quickChatFragment == null && quickType.equals(newTab)) {
            // newTab equals quickType in this branch.
            this.quickChatFragment = HomeTabType.create(newTab, this.getArguments());
            ft.add(R.id.main, this.quickChatFragment, quickType.tag);
            if (this.homeFragment != null) {
                ft.hide(this.homeFragment);
            }
        } else if (homeType.equals(newTab)) {
            // The arguments are set again before showing, so the shown fragment gets this
            // fragment's latest arguments.
            this.homeFragment.setArguments(this.getArguments());
            ft.show(this.homeFragment);
            if (this.quickChatFragment != null) {
                ft.hide(this.quickChatFragment);
            }
        } else if (quickType.equals(newTab)) {
            this.quickChatFragment.setArguments(this.getArguments());
            ft.show(this.quickChatFragment);
            if (this.homeFragment != null) {
                ft.hide(this.homeFragment);
            }
        }

        ft.commit();
        // Running the transaction now lets getCurrentFragment and the parent refresh see the new
        // children straight away.
        fm.executePendingTransactions();
        // The new tab is recorded before the parent refresh, which asks this fragment through
        // isCurrentTab which tab is showing.
        this.currentTab = newTab;
        ((NewHomeLayoutFrag)this.getParentFragment()).updateTopBarState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The change is forwarded only to the fragment of the current tab, not to the hidden one.
        Fragment fragment = this.getCurrentFragment();
        if (fragment != null) {
            fragment.onHiddenChanged(hidden);
        }

    }

    /**
     * Its tag names the second child fragment, and its value is compared with currentTab.
     */
    protected abstract HomeTabType getTabType();
}
