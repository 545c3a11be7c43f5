/*
 * A contract with one query, isDismissible, for types that report whether they may now be
 * dismissed.
 */
package app.model;

public interface Dismissible {
    boolean isDismissible();
}
