/*
 * Empty marker interface that extends Targetable and adds no members.
 */
package app.model;

public interface Source2 extends Targetable {
}
