package app.model;

import java.io.Serializable;

/** What a phone sign-up sends. */
public final class SignUp {

    private SignUp() {
    }

    /**
     * The sign-up details form as the user fills it in: the verified number it starts from, the
     * profile fields, and what the screen notes at submit time (where the user came from, how the
     * fields were typed, the gender buttons' touch flags).
     */
    public static class Form implements Serializable {
        public String verificationKey;
        public int countryCode;
        public String phoneNumber;
        public String name;
        /** Milliseconds since the epoch, as the date picker gives it. */
        public Double birthdate;
        public String password;
        public Gender gender;
        public String photoPath;
        public String photoMimeType;
        public boolean isFromOnboarding;
        public boolean isFromRecall;
        public String nameInputLog;
        public String passwordInputLog;
        public String sessionTag;
        public Boolean firstFlag;
        public Boolean secondFlag;
        public String deviceProfile;
    }
}
