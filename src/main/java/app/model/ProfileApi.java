package app.model;

/**
 * The signed-in user's profile on the app's servers: fetching it and saving an edited one.
 */
public final class ProfileApi {

    public final dWe<UserProfile7> fetch(int version) {
        return UserSession.noServer("profile");
    }

    public final dWe<UserProfile7> saveProfile(UserProfile7 profile) {
        return UserSession.noServer("save profile");
    }
}
