/*
 * Action1 that binds a fragment and a SearchPreferences row, then casts each incoming value to
 * Boolean and passes all three to HomeBaseFrag.applyRowState.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeBooleanCallback implements Action1{
  private final HomeBaseFrag frag;
  private final SearchPreferences row;

  public HomeBooleanCallback(HomeBaseFrag frag, SearchPreferences row) {
    this.frag = frag;
    this.row = row;
  }

  @Override
  public final void call(Object value) {
    HomeBaseFrag.applyRowState(this.frag, this.row, (Boolean)value);
  }
}
