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
}
