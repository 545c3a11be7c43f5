package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions dialog's answers: one Answer per question shown, which the dialog's rows fill in
 * and the done button saves.
 */
public class QuestionnaireView {

    public final List<Answer> answers = new ArrayList<>();

    /** Takes the answers of the pairs (Question first, Answer second) as the ones to fill in. */
    public void setQuestions(List pairs) {
        answers.clear();
        for (Object pair : pairs) {
            answers.add((Answer) ((Pair3) pair).second);
        }
    }
}
