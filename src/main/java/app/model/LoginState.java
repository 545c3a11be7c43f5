package app.model;

/**
 * The login flow's state, one for the app: where the sign-up under way started.
 */
public final class LoginState {
    public static final LoginState current = new LoginState();

    /** Null until a sign-up screen of the flow sets it. */
    public AccountSource.Type source;

    private LoginState() {
    }
}
