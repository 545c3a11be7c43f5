/*
 * Action that casts each value to Integer and passes it to NewMineTabFrag.bindUnreadCount.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabIntegerHandler implements Action1 {

  private final NewMineTabFrag fragment;


  public MineTabIntegerHandler(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    NewMineTabFrag.bindUnreadCount(this.fragment, (Integer) value);
  }
}
