/*
 * A home tab fragment that reports PLACES as its second tab and hides the toolbar.
 */
package com.p1.mobile.putong.ui.home.places;

import com.p1.mobile.putong.ui.home.TantanFragUseShowHide;

import app.model.HomeTabType;

public class TantanFragForPlace extends TantanFragUseShowHide
{
  @Override
  public final HomeTabType getSecondTab()
  {
    return HomeTabType.PLACES;
  }

  public final boolean showsToolbar()
  {
    return false;
  }
}
