/*
 * Subclasses judge text in validate and leave the reason in errorMessage for getErrorMessage.
 */
package app.model;

public abstract class Validator {
    public abstract boolean validate(CharSequence text, boolean endInput);

    protected String errorMessage;

    public final String getErrorMessage() {
        return errorMessage;
    }
}
