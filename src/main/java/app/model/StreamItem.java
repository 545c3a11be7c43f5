package app.model;

/**
 * One item of a stream that the core service loads.
 */
public interface StreamItem {
}
