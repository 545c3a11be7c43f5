package app.model;

/**
 * What sending a message through the core service answers.
 */
public interface SendResult {
}
