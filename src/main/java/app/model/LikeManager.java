package app.model;

/**
 * The likes part of the session's component. The likes themselves (counts, likers, sending a
 * like) are the session's LikeRepo, which the screens reach as PutongApp.data.likes.
 */
public final class LikeManager {
    public final Object owner;

    public LikeManager(Object owner) {
        this.owner = owner;
    }
}
