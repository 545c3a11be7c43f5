/*
 * Unchecked exception that keeps its own cause field and, when a cause is given, prefixes the
 * message with context.
 */
package app.model;

public final class InitializationException extends RuntimeException {
    Throwable cause;

    public InitializationException(String message, Throwable cause) {
        // With a null cause the message passes through unchanged, and otherwise it embeds the
        // cause's toString text.
        super(cause != null ? new StringBuffer().append("Exception while initializing ").append(message).append(": ").append(cause).toString() : message);
        this.cause = cause;
    }

    public InitializationException() {
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
