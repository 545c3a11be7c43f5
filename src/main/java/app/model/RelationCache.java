package app.model;

import java.util.HashSet;
import java.util.Set;

/**
 * The likes and matches the session learned of since the last sync, which the cards and profiles
 * read before the server's next answer.
 */
public final class RelationCache {

    public final Set<String> liked = new HashSet<>();
    public final Set<String> matched = new HashSet<>();

    /** The ids liked since the last sync, as they are when subscribed. */
    public final rx.Observable<java.util.List<String>> observeLikedIds() {
        return rx.Observable.fromCallable(() -> (java.util.List<String>) new java.util.ArrayList<>(liked));
    }

    public final void invalidate() {
        liked.clear();
        matched.clear();
    }

    public final void clearLike(String userId) {
        liked.remove(userId);
    }

    public final void clearMatch(String userId) {
        matched.remove(userId);
    }
}
