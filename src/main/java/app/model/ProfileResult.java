package app.model;

/**
 * The answer to a ProfileRequest: the user's profile.
 */
public final class ProfileResult {
    public final UserProfile profile;

    public ProfileResult(UserProfile profile) {
        this.profile = profile;
    }
}
