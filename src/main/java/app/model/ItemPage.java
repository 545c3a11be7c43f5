package app.model;

/**
 * One page of items that a feed or post query answers with.
 */
public interface ItemPage {
}
