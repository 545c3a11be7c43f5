/*
 * Package-private unchecked exception that carries no message or cause.
 */
package app.model;

final class InvalidStateException extends RuntimeException {
    InvalidStateException() {
    }
}
