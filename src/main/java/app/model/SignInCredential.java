/*
 * LoginParams subtype that adds no fields or behavior, only a distinct type.
 */
package app.model;

public final class SignInCredential extends LoginParams {
    public SignInCredential(int countryCode, String mobileNumber) {
        super(countryCode, mobileNumber);
    }
}
