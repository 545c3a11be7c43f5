package app.model;

/**
 * A set of int positions.
 */
interface IntSet {
    boolean contains(int value);
}
