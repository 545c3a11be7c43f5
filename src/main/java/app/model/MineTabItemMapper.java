/*
 * Stateless mapper, shared as INSTANCE, that returns NewMineTabFrag.isPresent for each UserLimits
 * value.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabItemMapper implements Func1 {

  public static final MineTabItemMapper INSTANCE = new MineTabItemMapper();

  @Override
  public final Object call(Object value) {
    return NewMineTabFrag.isPresent((UserLimits) value);
  }
}
