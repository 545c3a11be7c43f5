/*
 * Final ReflectionBaseException subtype whose two constructors forward the message and, in the
 * second, the cause.
 */
package app.model;

public final class ReflectionException extends ReflectionBaseException {
    public ReflectionException(String message) {
        super(message);
    }

    public ReflectionException(String message, Throwable ex) {
        super(message, ex);
    }
}
