package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * Stateless shared mapper; the input must be a PrivilegeManager.PrivilegeEvent.
 */
public final class HomeItemMapper implements Mapper {

  public final static HomeItemMapper instance = new HomeItemMapper();

  @Override
  public final Object map(Object o) {
    return HomeBaseFrag.mapPrivilegeEvent((PrivilegeManager.PrivilegeEvent) o);
  }
}
