package app.model;

/**
 * Why a sign-in screen of the login flow is open: to sign in to an account or to sign up for one
 * (the flow's counterpart of CodeAction).
 */
public enum SignReason {
    signin,
    signup
}
