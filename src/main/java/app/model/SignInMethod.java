package app.model;

/**
 * The ways the sign-in pages sign in: the token request's grant types.
 */
public final class SignInMethod {
    public static final GrantType password = GrantType.password;
    public static final GrantType confirmation_code = GrantType.confirmation_code;
}
