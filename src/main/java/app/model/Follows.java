package app.model;

import java.util.HashSet;
import java.util.Set;

/**
 * Whom the signed-in user follows: the users followed as the session last heard, and the follow
 * and unfollow requests, which go to the app's servers.
 */
public final class Follows {

    private final Set<String> following = new HashSet<>();

    public final boolean isFollowing(String userId) {
        return following.contains(userId);
    }

    /** Follows or unfollows the user; the list changes once the server agrees. */
    public final dWe<Object> updateFollow(String selfId, UserProfile7 user, boolean follow, boolean fromGuide) {
        return UserSession.noServer("follow");
    }

    public final dWe<Object> toggleFollow(String selfId, UserProfile7 user, boolean follow, boolean fromGuide) {
        return updateFollow(selfId, user, follow, fromGuide);
    }

    /** Follows or unfollows the user; the answer is the chat the follow opens. */
    public final dWe<ChatSession> follow(UserProfile7 self, UserProfile7 user, boolean follow, boolean notify) {
        return UserSession.noServer("follow");
    }

    public final dWe<Object> loadFollowing(String cursor) {
        return UserSession.noServer("following");
    }
}
