package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The profile questions the session has loaded, by their ids, as the answers on a profile show
 * them.
 */
public final class QuestionCache {

    private final Map<String, Question2> questions = new HashMap<>();
    /** The users the user sent a question to in this session. */
    private final java.util.Set<String> sentTo = new java.util.HashSet<>();

    public final void put(Question2 question) {
        questions.put(question.id, question);
    }

    public final Question2 findQuestion(String id) {
        return questions.get(id);
    }

    public final Question2 getQuestion(String id) {
        return questions.get(id);
    }

    public final Question2 find(String id) {
        return questions.get(id);
    }

    /** The cache as the edit screen's loader: load emits the questions held now. */
    public final QuestionCache loader = this;

    /** The cache as the tag picker's store: fetchTags emits the tags the config put in PutongApp.tags. */
    public final QuestionCache tagStore = this;

    public final dWe<java.util.List<UserTag>> fetchTags() {
        return dWe.of(rx.Observable.just(PutongApp.tags.all()));
    }

    public final rx.Observable<java.util.List<Question2>> load() {
        return rx.Observable.fromCallable(new java.util.concurrent.Callable<java.util.List<Question2>>() {
            @Override
            public java.util.List<Question2> call() {
                return new java.util.ArrayList<>(questions.values());
            }
        });
    }

    /** Remembers that a question went to the user. */
    public final void markSent(String userId) {
        sentTo.add(userId);
    }
}
