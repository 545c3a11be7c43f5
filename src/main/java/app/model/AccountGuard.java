package app.model;

/**
 * Stops work that belongs to the signed-in user, such as syncing the match filter, when no user
 * is signed in.
 */
public final class AccountGuard {

    private AccountGuard() {
    }

    /** Throws IllegalStateException when there is no session or no signed-in user. */
    public static void check() {
        if (PutongApp.userSession == null || !PutongApp.userSession.isLoggedIn()) {
            throw new IllegalStateException("no signed-in user");
        }
    }
}
