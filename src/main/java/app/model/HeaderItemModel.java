package app.model;

/**
 * The anchors board's second row, the header above the ranked anchors; it carries no data.
 */
public final class HeaderItemModel {
}
