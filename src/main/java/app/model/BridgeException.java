/*
 * An unchecked wrapper that carries another throwable as its cause.
 */
package app.model;

public final class BridgeException extends RuntimeException {
    public BridgeException(final Throwable cause) {
        super(cause);
    }
}
