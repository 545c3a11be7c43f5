package app.model;

import com.p1.mobile.android.app.Act;

import java.util.List;

/**
 * Puts the picked questions into the shown questions dialog: the questionnaire takes their
 * answers and the layout shows their rows.
 */
final class ShowQuestionsRunnable implements Runnable {
    private final QuestionnaireView questionnaire;
    private final List picked;
    private final QuestionsLayout layout;
    private final Act act;

    public ShowQuestionsRunnable(QuestionnaireView questionnaire, List picked, QuestionsLayout layout, Act act) {
        this.questionnaire = questionnaire;
        this.picked = picked;
        this.layout = layout;
        this.act = act;
    }

    @Override
    public final void run() {
        questionnaire.setQuestions(picked);
        layout.showQuestions(picked);
    }
}
