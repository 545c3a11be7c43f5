package app.model;

/**
 * Asks the session for the signed-in user's own profile.
 */
public final class ProfileRequest implements Func1<Object, rx.Observable<ProfileResult>> {
    public final UserSession session;
    public final String userId;

    public ProfileRequest(UserSession session) {
        this.session = session;
        this.userId = PutongApp.account.userId();
    }

    /** The profile as the session the request runs against (or the one it was made with) has it, as its answer. */
    @Override
    public rx.Observable<ProfileResult> call(Object target) {
        UserSession on = target instanceof UserSession ? (UserSession) target : session;
        return on.observeUser(userId).map(profile -> new ProfileResult(UserSession.asProfile(profile)));
    }
}
