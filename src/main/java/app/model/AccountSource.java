package app.model;

/**
 * Where a sign-up of the login flow started: the standard phone sign-up, its alternate form, an
 * outside account, or none.
 */
public final class AccountSource {

    private AccountSource() {
    }

    public enum Type {
        NONE,
        STANDARD,
        ALTERNATE,
        EXTERNAL
    }
}
