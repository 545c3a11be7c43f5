package app.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * The match list's auto-question pipeline: of the liked conversations (first), keeps those whose
 * user is held in the session's relation list (second, its records).
 */
final class LikedListFunc implements Observable.Transformer<Object, Object> {
    public static final LikedListFunc INSTANCE = new LikedListFunc();

    @Override
    public final Observable<Object> call(Observable<Object> source) {
        return source.map(value -> {
            final Pair3 pair = (Pair3) value;
            final Set<String> ids = new HashSet<>();
            for (Object record : (List) pair.second) {
                ids.add(((ListRecord) record).id);
            }
            final List<Conversation> kept = new ArrayList<>();
            for (Object item : (List) pair.first) {
                final Conversation conversation = (Conversation) item;
                if (ids.contains(conversation.otherUser)) {
                    kept.add(conversation);
                }
            }
            return kept;
        });
    }
}
