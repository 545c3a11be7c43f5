package app.model;

/**
 * How the core service's picker is set up.
 */
public interface PickerOptions {
}
