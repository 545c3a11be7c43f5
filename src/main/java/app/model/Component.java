/*
 * Empty marker interface that extends Base and adds no members.
 */
package app.model;

public interface Component extends Base {
}
