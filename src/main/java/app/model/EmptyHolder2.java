/*
 * Declares an empty, package-private final class with no members.
 */
package app.model;

final class EmptyHolder2 {
}
