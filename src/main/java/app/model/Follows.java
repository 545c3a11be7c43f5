package app.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * Whom the signed-in user follows: the users followed as the session last heard, and the follow
 * and unfollow requests, which go to the app's servers.
 */
public final class Follows {

    private final Set<String> following = new HashSet<>();

    public final boolean isFollowing(String userId) {
        synchronized (following) {
            return following.contains(userId);
        }
    }

    /** Follows or unfollows the user; the list changes once the server agrees. */
    public final dWe<Object> updateFollow(String selfId, UserProfile7 user, boolean follow, boolean fromGuide) {
        return following(UserSession.send(follow ? "PUT" : "DELETE", "follows?user=" + user.id, follow ? "{}" : null, SyncBundle.jsonCodec));
    }

    /** Takes whom the user follows from the answer; the list comes on. */
    private dWe<Object> following(Observable<SyncBundle> request) {
        return dWe.of(request.map(answer -> {
            List<UserProfile7> users = answer.data == null || answer.data.users == null ? new ArrayList<UserProfile7>() : answer.data.users;
            synchronized (following) {
                following.clear();
                for (UserProfile7 user : users) {
                    following.add(user.id);
                }
            }
            return (Object) users;
        }));
    }

    public final dWe<Object> toggleFollow(String selfId, UserProfile7 user, boolean follow, boolean fromGuide) {
        return updateFollow(selfId, user, follow, fromGuide);
    }

    /** Follows or unfollows the user; the answer is the chat the follow opens. */
    public final dWe<ChatSession> follow(UserProfile7 self, UserProfile7 user, boolean follow, boolean notify) {
        return dWe.of(UserSession.send(follow ? "PUT" : "DELETE", "follows?user=" + user.id, follow ? "{}" : null, SyncBundle.jsonCodec)
                .doOnNext(answer -> following(Observable.just(answer)).subscribe())
                .map(answer -> answer.data.followships.get(0)));
    }

    public final dWe<Object> loadFollowing(String cursor) {
        return following(UserSession.send("GET", "follows", null, SyncBundle.jsonCodec));
    }
}
