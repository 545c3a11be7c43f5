package app.model;

/**
 * Draws live items for pages outside the live module.
 */
public interface LiveRenderer {
}
