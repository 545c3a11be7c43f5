package app.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The private questions on a user's card: the user's answers that carry a value, and the questions
 * they answer, looked up in the session's question cache (as getPrivateQuestion does for the first).
 */
public final class PrivateQuestions {

    private PrivateQuestions() {
    }

    public static List<SurveyAnswer> getAnswered(UserProfile7 user) {
        final List<SurveyAnswer> answered = new ArrayList<>();
        if (user != null && user.privateQuestions != null) {
            for (SurveyAnswer answer : user.privateQuestions) {
                if (answer != null && !TextUtils.isEmpty(answer.value)) {
                    answered.add(answer);
                }
            }
        }
        return answered;
    }

    public static List<PrivateQuestion> getQuestions(UserProfile7 user) {
        final List<PrivateQuestion> questions = new ArrayList<>();
        if (user != null && user.privateQuestions != null) {
            for (SurveyAnswer answer : user.privateQuestions) {
                final PrivateQuestion question = answer == null ? null
                        : PutongApp.userSession.database.questionCache.findById(answer.questionId);
                if (question != null) {
                    questions.add(question);
                }
            }
        }
        return questions;
    }
}
