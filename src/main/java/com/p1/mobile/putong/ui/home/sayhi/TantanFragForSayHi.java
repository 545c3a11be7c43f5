/*
 * Puts the home show/hide fragment under the SAYHI second tab.
 */
package com.p1.mobile.putong.ui.home.sayhi;

import com.p1.mobile.putong.ui.home.TantanFragUseShowHide;

import app.model.HomeTabType;

public class TantanFragForSayHi extends TantanFragUseShowHide
{
  @Override
  public final HomeTabType getSecondTab()
  {
    return HomeTabType.SAYHI;
  }
}
