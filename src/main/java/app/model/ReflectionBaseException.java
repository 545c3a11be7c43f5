package app.model;

/**
 * A failure while reading or applying the reflection configuration. It is unchecked, so read
 * failures surface without a throws clause.
 */
public class ReflectionBaseException extends RuntimeException {

    public ReflectionBaseException(String message) {
        super(message);
    }

    public ReflectionBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
