package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a loaded user to the rows of its private questions: each question the user answered, as
 * the questions table holds it, paired with the user's answer. A question missing from the table
 * is rebuilt from the id and text the answer carries. A null user gives an empty list.
 */
public final class DataMapper implements Func1 {
    private final FeedRepository repository;

    public DataMapper(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object o) {
        UserProfile7 user = (UserProfile7) o;
        List<Pair3<PrivateQuestion, QuestionAnswer>> rows = new ArrayList<>();
        if (user == null || user.privateQuestions == null) {
            return rows;
        }
        for (SurveyAnswer answer : user.privateQuestions) {
            PrivateQuestion question = repository.component.database.questionCache.findById(answer.questionId);
            if (question == null) {
                question = new PrivateQuestion();
                question.id = answer.questionId;
                question.title = answer.question;
            }
            QuestionAnswer selected = new QuestionAnswer();
            selected.question = answer.questionId;
            selected.selection = answer.value;
            rows.add(new Pair3<>(question, selected));
        }
        return rows;
    }
}
