package app.model;

/**
 * A FilterNode that adds no behaviour of its own.
 */
public class NoOpFilter extends FilterNode {
}
