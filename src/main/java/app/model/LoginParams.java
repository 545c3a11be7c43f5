/*
 * Mutable credential holding a numeric country code and a mobile number as public fields.
 */
package app.model;

public class LoginParams implements Credential {
    public int countryCode;
    public String mobileNumber;

    public LoginParams(int countryCode, String mobileNumber) {
        this.countryCode = countryCode;
        this.mobileNumber = mobileNumber;
    }
}
