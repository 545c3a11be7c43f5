package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The questions the account check asks, one at a time: the question text, then its options as
 * text rows ("single-choice-text") or pictures ("single-choice-image"). Tapping an option records
 * the answer (in answers) and shows the next question.
 * showStep shows the question at step and moves step on by one, so going back one question is
 * step -= 2 and showStep again.
 */
public class QuestionPanel extends LinearLayout {

    public final LinearLayout questionContainer;
    public QuestionSet questionInfo;
    public String phone;
    public String password;
    public int step;
    public QuestionAnswer[] answers;
    /** The type of the question shown. */
    public String questionType;
    /** The option chosen on the question shown, -1 for none. */
    public int selectedIndex = -1;

    public QuestionPanel(Context context) {
        this(context, null);
    }

    public QuestionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        questionContainer = new LinearLayout(context);
        questionContainer.setOrientation(VERTICAL);
        addView(questionContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void showStep() {
        if (questionInfo == null || questionInfo.questions == null) {
            return;
        }
        int index = step;
        if (index >= questionInfo.questions.size()) {
            return;
        }
        Question question = questionInfo.questions.get(index);
        questionType = question.type;
        selectedIndex = -1;
        questionContainer.removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(question.text);
        title.setTextSize(18.0F);
        int padding = DisplayUtils.dpToPx(16.0F);
        title.setPadding(padding, padding, padding, padding);
        questionContainer.addView(title);
        if (question.answers != null) {
            for (int i = 0; i < question.answers.size(); i++) {
                questionContainer.addView(optionView(question.answers.get(i), index, i));
            }
        }
        step++;
    }

    private View optionView(PairMessage option, int questionIndex, int optionIndex) {
        View view;
        if ("single-choice-image".equals(questionType)) {
            ShowcaseResult image = new ShowcaseResult(getContext());
            int side = DisplayUtils.dpToPx(96.0F);
            image.setLayoutParams(new LayoutParams(side, side));
            PutongApp.imageLoader.display(image, option.value);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(option.value);
            text.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DisplayUtils.dpToPx(16.0F);
            text.setPadding(padding, padding / 2, padding, padding / 2);
            view = text;
        }
        view.setOnClickListener(new OptionClick(this, questionIndex, optionIndex));
        return view;
    }

    final void select(int questionIndex, int optionIndex) {
        Question question = questionInfo.questions.get(questionIndex);
        QuestionAnswer answer = new QuestionAnswer();
        answer.question = question.id;
        answer.selection = question.answers.get(optionIndex).id;
        answers[questionIndex] = answer;
        selectedIndex = optionIndex;
        showStep();
    }

    /** Takes the text options of the question shown off the panel. */
    public final void clearText() {
        for (int i = questionContainer.getChildCount() - 1; i > 0; i--) {
            if (questionContainer.getChildAt(i) instanceof TextView) {
                questionContainer.removeViewAt(i);
            }
        }
    }

    /** Takes the picture options of the question shown off the panel. */
    public final void clearImages() {
        for (int i = questionContainer.getChildCount() - 1; i > 0; i--) {
            if (questionContainer.getChildAt(i) instanceof ShowcaseResult) {
                questionContainer.removeViewAt(i);
            }
        }
    }

    static final class OptionClick implements View.OnClickListener {
        private final QuestionPanel panel;
        private final int questionIndex;
        private final int optionIndex;

        OptionClick(QuestionPanel panel, int questionIndex, int optionIndex) {
            this.panel = panel;
            this.questionIndex = questionIndex;
            this.optionIndex = optionIndex;
        }

        @Override
        public final void onClick(View view) {
            panel.select(questionIndex, optionIndex);
        }
    }
}
