package app.model;

/**
 * One user the current user liked, with when (ms), as the liked list row reads them.
 */
public final class LikedUser {
    public final UserProfile user;
    public final long likedTime;

    public LikedUser(UserProfile user, long likedTime) {
        this.user = user;
        this.likedTime = likedTime;
    }
}
