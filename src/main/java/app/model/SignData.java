package app.model;

import java.io.Serializable;

/**
 * The phone number a screen of the login flow already knows, handed on to the next screen: its
 * country calling code and the number.
 */
public final class SignData implements Serializable {
    public int countryCode;
    public String phoneNumber;

    public SignData(int countryCode, String phoneNumber) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }
}
