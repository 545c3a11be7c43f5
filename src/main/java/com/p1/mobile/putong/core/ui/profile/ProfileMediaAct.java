/*
 * Clears an item's selection by passing false to setItemSelected, whose body here does nothing.
 */
package com.p1.mobile.putong.core.ui.profile;

import com.p1.mobile.putong.core.ui.AutoReleaseVideoAct;

public class ProfileMediaAct
  extends AutoReleaseVideoAct
{
  public void deselectItem(int paramInt)
  {
    setItemSelected(paramInt, false);
  }
  
  public void setItemSelected(int paramInt, boolean paramBoolean) {}
}
