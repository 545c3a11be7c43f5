package app.model;

import android.text.TextUtils;

/**
 * The last follow or unfollow that the session's relations still have to take: the user and
 * whether they are followed. The main screen applies it when it resumes.
 */
public final class FollowState {
    private static final FollowState instance = new FollowState();
    public String userId;
    public Boolean follow;

    private FollowState() {
    }

    public static FollowState get() {
        return instance;
    }

    public boolean hasPending() {
        return !TextUtils.isEmpty(userId) && follow != null;
    }
}
