package app.model;

/**
 * An item a DragGridLayout holds in one of its slots and lets the user drag to another.
 */
public interface DragGridItem {
}
