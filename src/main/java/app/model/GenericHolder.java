/*
 * Abstract generic class with type parameter T and no members of its own.
 */
package app.model;

public abstract class GenericHolder<T> {
}
