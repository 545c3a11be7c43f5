/*
 * Shared stateless Rx mapper that replaces each PrivilegeManager.PrivilegeEvent with the value
 * HomeBaseFrag.mapPrivilegeEvent returns for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import rx.functions.Func1;

public final class HomeItemMapper implements Func1 {

  public final static HomeItemMapper instance = new HomeItemMapper();

  @Override
  public final Object call(Object o) {
    return HomeBaseFrag.mapPrivilegeEvent((PrivilegeManager.PrivilegeEvent) o);
  }
}
