package app.model;

/**
 * Row that holds either a live room, visible by default, or a banner row, which starts hidden.
 */
public final class ListItemHolder {
  private boolean visible = true;
  public LiveRoom live;
  public TabRow banner;

  public final boolean isVisible() {
    return this.visible;
  }

  private ListItemHolder() {
  }

  ListItemHolder(LiveRoom liveRoom) {
    this.live = liveRoom;
  }

  public ListItemHolder(TabRow tabRow) {
    this.banner = tabRow;
    this.visible = false;
  }
}
