/*
 * Shows one survey answer as a label row and a value row, taking the label from the cached
 * question text. As a long-click listener, it shows the value text in a notice dialog.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

public class DualTextLayout extends LinearLayout implements View.OnLongClickListener {

    public EmoticonTextView valueView;

    public EmoticonTextView labelView;

    public DualTextLayout(final Context context) {
        super(context);
    }

    public DualTextLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DualTextLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The first child must be the label and the second the value, both EmoticonTextView;
        // otherwise these casts throw.
        this.labelView = (EmoticonTextView) this.getChildAt(0);
        this.valueView = (EmoticonTextView) this.getChildAt(1);
    }

    public final void bindData(final SurveyAnswer answer) {
        this.valueView.setText(answer.value);

        String label;
        final Question2 question = PutongApp.userSession.questionCache.getQuestion(answer.question);

        if (question != null) {
            label = question.text;
        } else {
            // An unknown question id sets an empty label, so no earlier label stays visible.
            label = "";
        }

        this.labelView.setText(label);
    }

    @Override
    public boolean onLongClick(final View v) {
        final String text = this.valueView.getText().toString();
        // The cast requires the view's context to be an Act.
        final Act act = (Act) this.getContext();
        PopupDialogs.showNoticeDialog(act, text);
        return true;
    }
}
