package app.model;

/**
 * What the user picked in the core service's picker.
 */
public interface PickerResult {
}
