package com.p1.mobile.putong.core.ui.home.online;

import com.p1.mobile.putong.core.ui.home.TantanFragUseShowHide;

import common.HomeTab;

/**
 * Show/hide host whose second tab is ONLINE; it reports itself as not the main tab.
 */
public class TantanFragForOnline extends TantanFragUseShowHide {

  @Override
  public final HomeTab getOnlineTab() {
    return HomeTab.ONLINE;
  }

  @Override
  public final boolean isMainTab() {
    return false;
  }
}
