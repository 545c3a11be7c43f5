package app.model;

/**
 * A request for a verification code sent to a phone, or for the binding that uses the code:
 * the number (country calling code and number within it), what the code is for, its length,
 * and the code typed in once it came.
 */
public final class VerificationRequest {
    public String code;
    public CodeAction purpose;
    public int codeLength;
    public String countryCode;
    public String mobileNumber;
    public String language;

    /** The phone number the request is for. */
    public PhoneNumber phone() {
        PhoneNumber phone = new PhoneNumber();
        phone.countryCode = countryCode;
        phone.number = mobileNumber;
        phone.fullNumber = countryCode + mobileNumber;
        return phone;
    }
}
