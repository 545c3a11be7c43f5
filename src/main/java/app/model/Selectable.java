/*
 * Lets an item report whether it can be selected.
 */
package app.model;

public interface Selectable {
    boolean isSelectable();
}
