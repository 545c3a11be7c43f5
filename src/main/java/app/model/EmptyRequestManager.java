/*
 * Implements Manager without declaring any members of its own.
 */
package app.model;

final class EmptyRequestManager implements Manager {
}
