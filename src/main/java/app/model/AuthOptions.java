package app.model;

/**
 * The options of a sign-in to another of the user's accounts (MainAct.switchAccount).
 */
public final class AuthOptions {
}
