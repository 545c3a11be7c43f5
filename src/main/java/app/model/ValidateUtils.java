package app.model;

/** Checks of what the user types in the sign-up forms: null when it passes, else the error shown. */
public final class ValidateUtils {

    /** The longest name part taken. */
    public static final int NAME_MAX_LENGTH = 20;

    private ValidateUtils() {
    }

    /** A name part: not blank, no digits, at most NAME_MAX_LENGTH characters. */
    public static String validateName(String name) {
        if (name == null || name.trim().isEmpty()) {
            return PutongApp.context.getString(com.p1.mobile.putong.R.string.TBH_NAME_EMPTY);
        }
        if (name.length() > NAME_MAX_LENGTH) {
            return PutongApp.context.getString(com.p1.mobile.putong.R.string.TBH_NAME_TOO_LONG, NAME_MAX_LENGTH);
        }
        for (int i = 0; i < name.length(); i++) {
            if (Character.isDigit(name.charAt(i))) {
                return PutongApp.context.getString(com.p1.mobile.putong.R.string.TBH_NAME_INVALID);
            }
        }
        return null;
    }
}
