/*
 * Stateless mapper, shared as INSTANCE, that returns NewMineTabFrag.unreadCountOf for each
 * UserLimits value.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewMineTabFrag;

public final class MineTabTabMapper implements Func1 {

  public static final MineTabTabMapper INSTANCE = new MineTabTabMapper();

  @Override
  public final Object call(Object value) {
    return NewMineTabFrag.unreadCountOf((UserLimits) value);
  }
}
