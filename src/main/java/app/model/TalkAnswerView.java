package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.newui.talk.answer.TalkAnswerAct;

/**
 * The talk answer screen's view: the question on top and the answer field below it; the bar's
 * send item (SendMenuClickListener) sends what the field holds.
 */
public final class TalkAnswerView {
    public final TalkAnswerAct act;
    public TalkAnswerPresenter presenter;
    private TextView questionText;
    public EditText input;

    public TalkAnswerView(TalkAnswerAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(36, 36, 36, 36);
        questionText = new TextView(act);
        questionText.setTextSize(18);
        root.addView(questionText);
        input = new EditText(act);
        input.setHint("写下你的回答");
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public final void showQuestion(String question) {
        questionText.setText(question == null ? "" : question);
    }

    public final void send() {
        presenter.send(input.getText().toString());
    }
}
