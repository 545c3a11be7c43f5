package app.model;

import java.io.Serializable;
import java.util.Date;

/**
 * What the sign-up steps hand on to each other.
 */
public final class SignupInfo {

    private SignupInfo() {
    }

    /**
     * The details entered so far, passed between the steps' intents and saved states.
     */
    public static final class Data implements Serializable {
        public String name;
        public Date birthday;
        public Gender gender;
        public String phoneNumber;
        /** Without its plus sign, e.g. "86". */
        public String countryCode;
        public String verifyCode;
    }
}
