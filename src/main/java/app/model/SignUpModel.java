package app.model;

/**
 * What the sign-up experiment screens (ui/login) collect on their way to the account: SignUpData
 * is the account's SessionHolder2.SignUpInfo, carried from step to step, with the birthdate as the
 * pickers give it (a Double), the code as the code screen reads it (an int) and the screens' own
 * flags; Data adds the device's client info.
 */
public final class SignUpModel {

    private SignUpModel() {
    }

    public static class SignUpData extends SessionHolder2.SignUpInfo {
        public Double birthdate;
        public transient Coordinate location;
        public int code;
        public boolean maleSelected;
        public boolean femaleSelected;
        public boolean passwordEdited;
        public boolean passwordReady;

        /** The phone number of the sign-up under way, as SessionHolder2.recordSignUpData keeps it. */
        public static String getPhoneNumber() {
            SessionHolder2.SignUpInfo recorded = PutongApp.account == null ? null : PutongApp.account.recordedSignUp;
            return recorded == null ? null : recorded.phone;
        }
    }

    public static class Data extends SignUpData {
        public ClientInfo clientInfo;
    }
}
