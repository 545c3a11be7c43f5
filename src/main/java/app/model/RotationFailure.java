/*
 * An unchecked exception with no message or extra state.
 */
package app.model;

public final class RotationFailure extends RuntimeException {
}
