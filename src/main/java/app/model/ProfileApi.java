package app.model;

/**
 * The signed-in user's profile on the app's servers (the path "me"): fetching it and saving an edited
 * one, whose answer is the profile as the server now holds it.
 */
public final class ProfileApi {

    public final dWe<UserProfile7> fetch(int version) {
        return SessionHolder2.send("GET", "me", null, UserProfile7.JSON);
    }

    public final dWe<UserProfile7> saveProfile(UserProfile7 profile) {
        return SessionHolder2.send("PUT", "me", UserProfile7.JSON.toJson(profile), UserProfile7.JSON);
    }

    /** The signed-in user's profile as the server holds it (the follow page's refresh). */
    public static dWe<UserProfile7> requestMine() {
        return PutongApp.data.profileApi.fetch(0);
    }

    /** The next page of the user's moments (the follow page's grid); see MomentRepository.nextPage. */
    public static rx.Observable<java.util.List<Moment>> requestFor(UserProfile7 user) {
        return PutongApp.data.momentRepository.nextPage(user.id);
    }
}
