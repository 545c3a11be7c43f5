package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A TBH question: its text, a hint or the voter's label with a gender icon, and four answers, each
 * with a check mark for the one picked. It builds its own children.
 */
public class TbhQuestionView extends LinearLayout {

    public TextView questionText;
    public TextView hintText;
    public View genderIcon;
    public TextView selectLabel;
    public TbhAnswerButton[] answerButtons = new TbhAnswerButton[4];
    public View[] checkMarks = new View[4];

    public TbhQuestionView(Context context) {
        super(context);
        build(context);
    }

    public TbhQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setOrientation(VERTICAL);
        questionText = new TextView(context);
        addView(questionText);
        hintText = new TextView(context);
        addView(hintText);
        LinearLayout label = new LinearLayout(context);
        label.setGravity(Gravity.CENTER_VERTICAL);
        genderIcon = new View(context);
        label.addView(genderIcon, new LayoutParams(40, 40));
        selectLabel = new TextView(context);
        label.addView(selectLabel);
        addView(label);
        for (int i = 0; i < answerButtons.length; i++) {
            FrameLayout answer = new FrameLayout(context);
            answerButtons[i] = new TbhAnswerButton(context);
            answer.addView(answerButtons[i], new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            ImageView check = new ImageView(context);
            check.setVisibility(INVISIBLE);
            answer.addView(check, new FrameLayout.LayoutParams(40, 40, Gravity.END | Gravity.CENTER_VERTICAL));
            checkMarks[i] = check;
            addView(answer);
        }
    }
}
