package app.model;

/**
 * The local broadcast a login flow sends when a step ends: the action, the extras it carries and
 * the steps it names.
 */
public final class LoginBroadcast {

    public static final String ACTION = LoginBroadcast.class.getName() + ".action";
    public static final String EXTRA_STATE = ACTION + ".state";
    public static final String EXTRA_PHONE_NUMBER = ACTION + ".phoneNumber";
    public static final String EXTRA_CHANNEL = ACTION + ".channel";

    public enum LoginBroadcastAction {
        PHONE_LOGIN_COMPLETE
    }

    private LoginBroadcast() {
    }
}
