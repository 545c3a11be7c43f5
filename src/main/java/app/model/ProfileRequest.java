package app.model;

/**
 * Asks the session for the signed-in user's own profile.
 */
public final class ProfileRequest implements Func1<Object, rx.Observable<UserProfile7>> {
    public final UserSession session;
    public final String userId;

    public ProfileRequest(UserSession session) {
        this.session = session;
        this.userId = PutongApp.account.userId();
    }

    /** The profile as the session the request runs against (or the one it was made with) has it. */
    @Override
    public rx.Observable<UserProfile7> call(Object target) {
        UserSession on = target instanceof UserSession ? (UserSession) target : session;
        return on.observeUser(userId);
    }
}
