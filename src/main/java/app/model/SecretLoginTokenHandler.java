package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * String consumer that delegates to {@link AccountSecretLoginAct#noOp}.
 */
public final class SecretLoginTokenHandler implements Action1 {
    /** Shared instance of {@code SecretLoginTokenHandler}. */
    public static final SecretLoginTokenHandler INSTANCE = new SecretLoginTokenHandler();

    @Override
    public final void call(Object obj) {
        // Holds no state, so one shared INSTANCE serves all callers. The value must be a String or
        // null.
        AccountSecretLoginAct.noOp((String) obj);
    }
}
