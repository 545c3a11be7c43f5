package app.model;

/**
 * The local broadcast the account flows send as they move on: the intent's action is ACTION, the
 * step reached is in EXTRA_STATE and, where a number is involved, the number in
 * EXTRA_PHONE_NUMBER.
 */
public final class AccountBroadcast {

    public static final String ACTION = "com.p1.mobile.putong.account.ACTION_UPDATE";
    public static final String EXTRA_STATE = "com.p1.mobile.putong.account.EXTRA_STATE";
    public static final String EXTRA_PHONE_NUMBER = "com.p1.mobile.putong.account.EXTRA_PHONE_NUMBER";

    private AccountBroadcast() {
    }

    /** The step of the account flow that a broadcast reports. */
    public enum AccountBroadcastAction {
        /** The sent-code screen has been shown long enough to go on. */
        SENT_CODE_COMPLETE,
        /** A phone number update has started; the number rides along. */
        UPDATE_START
    }
}
