package app.model;

import java.io.Serializable;

/**
 * What the phone sign-up steps hand on to the next one: the phone number with its country code
 * and region, why the code is asked for, the language, and the code entered (codeLength digits).
 */
public final class SignUpInfo implements Serializable {
    public String language;
    public CodeAction reason;
    public int countryCode;
    public String region;
    public String phoneNumber;
    public int code;
    public int codeLength;
}
