/*
 * Click listener that captures a SearchPreferences item and a ViewGroup. Each click passes both,
 * plus the clicked View, to HomeBaseFrag.handleItemClick. It has the same fields as
 * HomeViewGroupClickListener but calls a different method.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeViewClickListener implements View.OnClickListener{
  private final SearchPreferences item;
  private final ViewGroup container;

  public HomeViewClickListener(SearchPreferences item, ViewGroup container) {
    this.item = item;
    this.container = container;
  }

  @Override
  public final void onClick(View view) {
    HomeBaseFrag.handleItemClick(this.item, this.container, view);
  }
}
