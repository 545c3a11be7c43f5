/*
 * Action that casts each value to Long and passes it to NewMineTabFrag.startWiggleAnimation.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabLongHandler implements Action1 {

  private final NewMineTabFrag fragment;


  public MineTabLongHandler(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    NewMineTabFrag.startWiggleAnimation(this.fragment, (Long) value);
  }
}
