package app.model;

/**
 * The anchors board's first row: the board's title, null when the tab has no board info.
 */
public final class TitleItemModel {
  public final String title;

  public TitleItemModel(String title) {
    this.title = title;
  }
}
