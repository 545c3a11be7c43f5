package app.model;

import java.io.Serializable;

/**
 * What a verified phone number hands to the sign-up form: the key of the verification and the
 * number it verified.
 */
public class SignUpStart implements Serializable {
    public String verificationKey;
    public int countryCode;
    public String phoneNumber;
}
