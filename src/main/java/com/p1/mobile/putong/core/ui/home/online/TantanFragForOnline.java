/*
 * Show/hide tab host whose second tab is the online tab and which reports itself as not the main
 * tab.
 */
package com.p1.mobile.putong.core.ui.home.online;

import com.p1.mobile.putong.ui.home.TantanFragUseShowHide;

import app.model.HomeTabType;

public class TantanFragForOnline extends TantanFragUseShowHide {

  @Override
  public final HomeTabType getSecondTab() {
    return HomeTabType.ONLINE;
  }

  public final boolean isMainTab() {
    return false;
  }
}
