package app.model;

import rx.Observable;

/** The account's profile requests as the TBH screens send them (PUT me). */
public final class ApiV10Service {

    /**
     * Sends the changes of the user's profile; the answer, on the main thread, is the saved profile,
     * which becomes the session's.
     */
    public Observable<UserProfile7> updateUser(UserProfile7 changes, boolean quiet) {
        return UserSession.send("PUT", "me", UserProfile7.JSON.toJson(changes), UserProfile7.JSON).map(saved -> {
            PutongApp.data.put(UserSession.asProfile(saved));
            return saved;
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** The session these requests are the account's of; set by the session. */
    public UserSession account;

    /** The user's profile, loaded from the server (the session's fetchUser). */
    public Observable<UserProfile7> getUser(String userId) {
        return account.fetchUser(userId);
    }
}
