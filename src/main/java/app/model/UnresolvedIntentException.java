package app.model;

/**
 * Thrown when no broadcast receiver resolves a badge intent.
 */
public final class UnresolvedIntentException extends Exception {
    public UnresolvedIntentException(String message) {
        super(message);
    }
}
