package app.model;

/**
 * Asks the session for the signed-in user's own profile.
 */
public final class ProfileRequest {
    public final UserSession session;
    public final String userId;

    public ProfileRequest(UserSession session) {
        this.session = session;
        this.userId = PutongApp.account.userId();
    }
}
