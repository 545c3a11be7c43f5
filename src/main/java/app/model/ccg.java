package app.model;

/**
 * A subscription, under the name the sign-in code screen keeps it by; it is the app's dWm.
 */
public interface ccg extends dWm {
}
