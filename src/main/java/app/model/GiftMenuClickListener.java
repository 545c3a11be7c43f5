/*
 * Menu click listener that delegates to GiftFrag.onMenuItemClick for the captured fragment and
 * returns its result, where true marks the click as handled.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftMenuClickListener implements MenuItem.OnMenuItemClickListener {

  private final GiftFrag fragment;

  public GiftMenuClickListener(GiftFrag fragment) {
    this.fragment = fragment;
  }

  public final boolean onMenuItemClick(MenuItem item) {
    return GiftFrag.onMenuItemClick(this.fragment, item);
  }
}
