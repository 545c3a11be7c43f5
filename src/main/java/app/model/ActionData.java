package app.model;

/**
 * What an action the core service is asked to handle carries.
 */
public interface ActionData {
}
