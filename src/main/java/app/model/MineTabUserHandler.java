/*
 * Action that casts each value to ResultHolder and passes it to NewMineTabFrag.bindFeedPage.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabUserHandler implements Action1 {

  private final NewMineTabFrag fragment;


  public MineTabUserHandler(NewMineTabFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object value) {
    NewMineTabFrag.bindFeedPage(this.fragment, (ResultHolder) value);
  }
}
