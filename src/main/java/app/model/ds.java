package app.model;

/**
 * An iterator of an immutable list of the dh kind; remove is not supported.
 */
abstract class ds<E> extends UnmodifiableIterator<E> {
}
