/*
 * Runnable that stores a fragment, a SearchPreferences row, left and right ViewGroup containers
 * and a MainBaseAct when it is built. When run, it passes all five, in that order, to
 * HomeBaseFrag.layoutRows.
 */
package app.model;

import android.view.ViewGroup;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeLayoutRunnable implements Runnable{
  private final HomeBaseFrag frag;
  private final SearchPreferences row;
  private final ViewGroup leftContainer;
  private final ViewGroup rightContainer;
  private final MainBaseAct mainAct;

  /**
   * The references are stored here, so a later run uses these exact objects.
   */
  public HomeLayoutRunnable(HomeBaseFrag frag, SearchPreferences row, ViewGroup leftContainer, ViewGroup rightContainer, MainBaseAct mainAct) {
    this.frag = frag;
    this.row = row;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.mainAct = mainAct;
  }

  @Override
  public final void run() {
    HomeBaseFrag.layoutRows(this.frag, this.row, this.leftContainer, this.rightContainer, this.mainAct);
  }
}
