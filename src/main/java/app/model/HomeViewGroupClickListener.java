/*
 * Click listener that captures a SearchPreferences item and a ViewGroup. Each click passes both,
 * plus the clicked View, to HomeBaseFrag.onGroupClick, so the item and container are fixed at
 * construction.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeViewGroupClickListener implements View.OnClickListener{
  private final SearchPreferences item;
  private final ViewGroup container;

  public HomeViewGroupClickListener(SearchPreferences item, ViewGroup container) {
    this.item = item;
    this.container = container;
  }

  @Override
  public final void onClick(View view) {
    HomeBaseFrag.onGroupClick(this.item, this.container, view);
  }
}
