package app.model;

/**
 * Drives a live room for pages outside the live module.
 */
public interface LiveController {
}
