package app.model;

/**
 * A category of users that the core service's summary groups are sorted by.
 */
public interface Category {
}
