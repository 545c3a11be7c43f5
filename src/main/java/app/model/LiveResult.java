package app.model;

/**
 * What a step of the live camera's media setup hands on to the next.
 */
public final class LiveResult {
}
