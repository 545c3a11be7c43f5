package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * Callback that delegates to {@link AccountSecretLoginAct#trackLoginSucceeded()}.
 */
public final class SecretLoginInitAction implements VoidCallback2 {
    /** Shared instance of {@code SecretLoginInitAction}. */
    public static final SecretLoginInitAction INSTANCE = new SecretLoginInitAction();

    /**
     * Stateless, so the shared INSTANCE serves every caller and no activity reference is kept.
     */
    @Override
    public final void call() {
        AccountSecretLoginAct.trackLoginSucceeded();
    }
}
