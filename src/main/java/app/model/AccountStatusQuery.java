package app.model;

/**
 * Asks the session's store for the signed-in account's status.
 */
public final class AccountStatusQuery {
    public final UserSession session;
    public final String userId;

    public AccountStatusQuery(UserSession session) {
        this.session = session;
        this.userId = PutongApp.account.userId();
    }
}
