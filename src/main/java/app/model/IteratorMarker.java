package app.model;

/**
 * Marks an iterator of a read-only view: remove is not supported.
 */
interface IteratorMarker {
}
