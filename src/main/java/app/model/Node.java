/*
 * Empty marker interface that extends Element2 and adds no members.
 */
package app.model;

public interface Node extends Element2 {
}
