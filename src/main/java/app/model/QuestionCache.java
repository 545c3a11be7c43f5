package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The profile questions the session has loaded, by their ids, as the answers on a profile show
 * them.
 */
public final class QuestionCache {

    private final Map<String, Question2> questions = new HashMap<>();

    public final void put(Question2 question) {
        questions.put(question.id, question);
    }

    public final Question2 findQuestion(String id) {
        return questions.get(id);
    }

    public final Question2 getQuestion(String id) {
        return questions.get(id);
    }
}
