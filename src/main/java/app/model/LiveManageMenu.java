/*
 * Holds the kick context and service provider for the room manager's menu. Its two labels in
 * MENU_ITEMS correspond to positions 0 and 1 handled by ManageMenuListener.
 */
package app.model;

import java.util.List;

public final class LiveManageMenu {
  public KickContext kickContext;
  final ServiceProvider serviceProvider;
  static final List<String> MENU_ITEMS = CollectionUtils.arrayListOf(new String[]{"踢出房间", "禁言"});

  public LiveManageMenu(ServiceProvider serviceProvider) {
    super();
    this.serviceProvider = serviceProvider;
  }
}
