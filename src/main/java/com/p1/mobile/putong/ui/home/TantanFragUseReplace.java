/*
 * Switches home tabs by replacing the single child fragment in homeFragmentContainer, using the
 * tab tag as both the fragment tag and the back-stack name. If that tab is already shown, only
 * currentTab is updated. Otherwise an existing back-stack entry is reused before a new fragment is
 * created.
 */
package com.p1.mobile.putong.ui.home;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.R;

import app.model.HomeTabType;

public class TantanFragUseReplace extends TantanFrag {
    @Override
    public final void showSubFragment(HomeTabType newTab) {
        String tag = newTab.tag;
        FragmentManager fm = this.getChildFragmentManager();
        Frag currentFragment = (Frag) fm.findFragmentById(R.id.homeFragmentContainer);
        // If the container already holds this tab's fragment, no transaction runs and the top bar
        // is left as it is.
        if (currentFragment != null && tag.equals(currentFragment.getTag())) {
            if (!TextUtils.equals(newTab.tag, this.currentTab.tag)) {
                this.currentTab = newTab;
            }
        } else {
            this.currentTab = newTab;
            // Popping to an existing entry named tag (flag 0 keeps that entry) restores that
            // fragment instead of recreating it.
            boolean poped = fm.popBackStackImmediate(tag, 0);
            if (!poped) {
                FragmentTransaction tx = fm.beginTransaction();
                tx.addToBackStack(tag);
                tx.replace(R.id.homeFragmentContainer, HomeTabType.create(newTab, this.getArguments()), tag)
                        .commitAllowingStateLoss();
                // Runs the transaction now, so updateTopBarVisibility sees the new fragment.
                fm.executePendingTransactions();
            }

            this.getMainActivity().updateTopBarVisibility();
        }

    }

    @Override
    public final boolean interceptsBack() {
        return false;
    }
}
