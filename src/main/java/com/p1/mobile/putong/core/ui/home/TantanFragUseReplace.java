/*
 * Switches the home container's tab by replacing its single child fragment with one tagged by the
 * tab's tag, so only one tab fragment sits in the container at a time; usesShowHide reports false
 * for this mode.
 */
package com.p1.mobile.putong.core.ui.home;

import android.text.TextUtils;

import com.p1.mobile.android.app.Frag;

import common.HomeTab;
import com.p1.mobile.putong.R;

import android.support.v4.app.FragmentManager;
import l.u279u399;

// 用 replace + tag 进行 switchTab 的 TantanFrag 用这个
public class TantanFragUseReplace extends TantanFrag {

  @Override
  public final boolean usesShowHide() {
    return false;
  }

  @Override
  public final void switchTab(HomeTab tab) {
    final String tag = tab.tag;
    FragmentManager fm = getChildFragmentManager();
    Frag home = (Frag) fm.findFragmentById(R.id.frag_container);

    // When the container already holds this tab's fragment, no transaction runs: only currentTab
    // is synced, and the fab is not refreshed.
    if (home != null && tag.equals(home.getTag())) {
      if (!TextUtils.equals(tab.tag, currentTab.tag)) {
        currentTab = tab;
      }
    } else {
      currentTab = tab;
      // 回退栈里没有该 tag 时才新建
      if (!fm.ˎ(tag, 0)) {
        u279u399 t = fm.ˋ();
        t.ˏ(tag);
        t.ˋ(R.id.frag_container, HomeTab.createFragment(tab, getArguments()), tag).ॱ();
        fm.ॱ();
      }
      getUi().actionFab.refreshFab();
    }
  }
}
