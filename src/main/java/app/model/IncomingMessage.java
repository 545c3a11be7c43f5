package app.model;

/**
 * A message that reaches the core service from outside (a push or the long link).
 */
public interface IncomingMessage {
}
