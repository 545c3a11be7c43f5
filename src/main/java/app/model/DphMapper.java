/*
 * Stateless Func1 that casts each input to PrivilegeManager.PrivilegeEvent and returns the value
 * HomeBaseFrag.findPrivilegeTarget produces for that event.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class DphMapper implements Func1 {
  public static final DphMapper INSTANCE = new DphMapper();

  @Override
  public final Object call(Object obj) {
    return HomeBaseFrag.findPrivilegeTarget((PrivilegeManager.PrivilegeEvent) obj);
  }
}
