/*
 * Single-method contract for objects that can be asked to refresh themselves.
 */
package app.model;

public interface Refreshable
{ public abstract void refresh();
}
