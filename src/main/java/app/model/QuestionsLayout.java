package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of the questions dialog: one text row per picked question, in the order given.
 */
public class QuestionsLayout extends LinearLayout {

    public QuestionsLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public QuestionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the questions of the pairs (Question first, Answer second), replacing any shown before. */
    public void showQuestions(List pairs) {
        removeAllViews();
        for (Object pair : pairs) {
            Question question = (Question) ((Pair3) pair).first;
            TextView row = new TextView(getContext());
            row.setText(question.text);
            addView(row);
        }
    }
}
