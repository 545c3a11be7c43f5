/*
 * Keeps the home tab and the online tab as two fragments added to one container under their tags,
 * and switches between them by showing one and hiding the other, so neither is recreated on a
 * switch. switchTab finds or creates both fragments, caches them in homeFragment and subFragment,
 * and commits one transaction per switch before setting currentTab and refreshing the fab.
 * onResume reopens a tab named in the arguments when that tab is not loaded. getCurrentFrag finds
 * the current fragment by its tag.
 */
package com.p1.mobile.putong.core.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import android.support.v4.app.Fragment;

import com.p1.mobile.putong.app.PutongFrag;

import common.HomeTab;
import com.p1.mobile.putong.R;

import android.support.v4.app.FragmentManager;
import l.u279u399;

// 用 add + show/hide 切换 home/subfrag 的 TantanFrag 用这个
public abstract class TantanFragUseShowHide extends TantanFrag {

  @Override
  public final boolean usesShowHide() {
    return true;
  }

  private Fragment homeFragment;
  private Fragment subFragment;

  @Override
  protected final void initFragments(Bundle savedInstanceState) {
    // Skips the parent's setup when a current fragment can already be found by tag, so the tabs
    // are not set up a second time.
    if (getCurrentFrag() == null) {
      super.initFragments(savedInstanceState);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (getCurrentFrag() == null) {
      return;
    }
    // With a fragment cached, missing arguments open HOME. Otherwise frag_tag picks HOME or the
    // online tab, but only when that tab is not loaded, and any other tag changes nothing.
    if (homeFragment != null || subFragment != null) {
      Bundle bundle = getArguments();
      if (bundle == null) {
        openTab(HomeTab.HOME, getArguments() != null ? getArguments().getString("from") : null);
        return;
      }
      String fragTag = bundle.getString("frag_tag");
      HomeTab home = HomeTab.HOME;
      HomeTab online = getOnlineTab();
      if (TextUtils.equals(fragTag, home.tag) && !isTabLoaded(home)) {
        openTab(HomeTab.HOME, getArguments() != null ? getArguments().getString("from") : null);
      } else if (TextUtils.equals(fragTag, online.tag) && !isTabLoaded(online)) {
        openTab(online, getArguments() != null ? getArguments().getString("from") : null);
      }
    } else {
      // With neither fragment cached and UNKNOWN as the current tab, the SEE fragment's visibility
      // picks the tab: shown opens the online tab, hidden opens HOME.
      if (isTabLoaded(HomeTab.UNKNOWN) && TextUtils.equals(currentTab.tag, HomeTab.UNKNOWN.tag)) {
        Fragment see = getChildFragmentManager().findFragmentByTag(HomeTab.SEE.tag);
        if (!see.isHidden()) {
          openTab(getOnlineTab(), getArguments() != null ? getArguments().getString("from") : null);
        } else {
          openTab(HomeTab.HOME, getArguments() != null ? getArguments().getString("from") : null);
        }
      }
    }
  }

  protected abstract HomeTab getOnlineTab();

  @Override
  public final PutongFrag getCurrentFrag() {
    HomeTab home = HomeTab.HOME;
    HomeTab online = getOnlineTab();

    FragmentManager fm = getChildFragmentManager();
    PutongFrag currentFrag = null;
    // Tabs other than home and the online tab fall back to the parent's lookup.
    if (home.equals(currentTab)) {
      currentFrag = (PutongFrag) fm.findFragmentByTag(home.tag);
    } else if (online.equals(currentTab)) {
      currentFrag = (PutongFrag) fm.findFragmentByTag(online.tag);
    } else {
      currentFrag = super.getCurrentFrag();
    }
    return currentFrag;
  }

  @Override
  protected final void switchTab(HomeTab tab) {
    FragmentManager fm = getChildFragmentManager();
    u279u399 t = fm.ˋ();

    HomeTab home = HomeTab.HOME;
    HomeTab online = getOnlineTab();
    // The cache fields are filled from the manager by tag on first use, so fragments that already
    // exist are reused instead of being added again.
    if (homeFragment == null) {
      homeFragment = fm.findFragmentByTag(home.tag);
    }
    if (subFragment == null) {
      subFragment = fm.findFragmentByTag(online.tag);
    }
    // 首次进入时 add，之后只做 show/hide
    if (homeFragment == null && home.equals(tab)) {
      homeFragment = HomeTab.createFragment(home, getArguments());
      // The other fragment is hidden in the same transaction, so the two are never visible
      // together.
      t.ˏ(R.id.frag_container, homeFragment, home.tag);
      if (subFragment != null) {
        t.ˎ(subFragment);
      }
    } else if (subFragment == null && online.equals(tab)) {
      subFragment = HomeTab.createFragment(tab, getArguments());
      t.ˏ(R.id.frag_container, subFragment, online.tag);
      if (homeFragment != null) {
        t.ˎ(homeFragment);
      }
    } else if (home.equals(tab)) {
      // An already added fragment gets the current arguments again before it is shown.
      homeFragment.setArguments(getArguments());
      t.ˏ(homeFragment);
      if (subFragment != null) {
        t.ˎ(subFragment);
      }
    } else if (online.equals(tab)) {
      subFragment.setArguments(getArguments());
      t.ˏ(subFragment);
      if (homeFragment != null) {
        t.ˎ(homeFragment);
      }
    }
    t.ॱ();
    fm.ॱ();
    currentTab = tab;
    getUi().actionFab.refreshFab();
  }
}
