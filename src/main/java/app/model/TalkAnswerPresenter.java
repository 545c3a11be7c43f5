package app.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.p1.mobile.putong.core.newui.talk.answer.TalkAnswerAct;

/**
 * The logic half of the talk answer screen (TalkAnswerAct): it shows the talk's question and
 * hands the answer the user writes back to the screen that asked for it, with the talk's id.
 */
public final class TalkAnswerPresenter {
    private final TalkAnswerAct act;
    /** The view half; the screen casts it back to TalkAnswerView. */
    public Object view;
    public String talkId;
    public String question;

    public TalkAnswerPresenter(TalkAnswerAct act) {
        this.act = act;
        Intent intent = act.getIntent();
        if (intent != null) {
            talkId = intent.getStringExtra("param_talk_id");
            question = intent.getStringExtra("param_talk_question");
        }
    }

    public final void attach(TalkAnswerView view) {
        this.view = view;
        view.presenter = this;
    }

    /** Takes back the talk the screen showed before it was recreated. */
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            talkId = savedInstanceState.getString("param_talk_id", talkId);
            question = savedInstanceState.getString("param_talk_question", question);
        }
        ((TalkAnswerView) view).showQuestion(question);
    }

    public final void start() {
        ((TalkAnswerView) view).showQuestion(question);
    }

    /** Hands the answer back; an empty answer is not sent. */
    public final void send(String answer) {
        if (answer == null || answer.trim().isEmpty()) {
            ToastUtil.showText("请输入回答");
            return;
        }
        Intent data = new Intent();
        data.putExtra("param_talk_id", talkId);
        data.putExtra("param_talk_question", question);
        data.putExtra("param_talk_answer", answer.trim());
        act.setResult(Activity.RESULT_OK, data);
        act.finish();
    }
}
