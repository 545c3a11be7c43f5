/*
 * Hosts the page where one SoulQuestion test is taken; the question is passed under
 * QuizPresenter.EXTRA_QUESTION. QuizPresenter and QuizView are bound on content init, and the view
 * supplies both the layout and the options menu. Back finishes the page directly only at pager
 * index 0. At any other index it opens a confirm dialog, enters a tracking session for it and logs
 * e_confirm_exit with the question title and the current index.
 */
package com.p1.mobile.putong.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.SoulQuestion;
import app.model.ConfirmExitListener;
import app.model.QuizPresenter;
import app.model.SoulQuizCancelListener;
import app.model.QuizView;
import app.model.TrackingEvent;
import app.model.Extras;
import app.model.Tracker;
import app.model.Dialog2;

import org.json.JSONException;
import org.json.JSONObject;

public class SoulQuizAct extends PutongAct {

    private QuizPresenter quizPresenter;
    private QuizView quizView;

    public static Intent newIntent(Context context, SoulQuestion question) {
        Intent intent = new Intent(context, SoulQuizAct.class);
        intent.putExtra(QuizPresenter.EXTRA_QUESTION, question);
        return intent;
    }

    @Override
    public final void onInitContent() {
        super.onInitContent();
        this.quizPresenter = new QuizPresenter(this, this);
        this.quizView = new QuizView();
        this.quizPresenter.bind(quizView);
    }

    @Override
    public final void onPageResume() {
        super.onPageResume();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return quizView.onCreateView(inflater, container);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return quizView.createOptionsMenu(getMenuInflater(), menu);
    }

    @Override
    public void onBackPressed() {
        // The presenter's view is cast to QuizView to reach the pager. At index 0 the activity is
        // finished through the presenter's act, with no dialog and no tracking.
        if (((QuizView) quizPresenter.view).questionPager.currentIndex == 0) {
            quizPresenter.act.finish();
        } else {
            // Ask for confirmation before leaving an unfinished test
            TrackingEvent exitSession = TrackingEvent.createSession("p_testpage_exit",
                    Dialog2.class.getName());
            TrackingEvent.enter(exitSession);
            Act act = quizPresenter.act;
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.lifecycleCallback = act;
            builder.title("\u662f\u5426\u786e\u8ba4\u9000\u51fa\u6d4b\u8bd5");
            builder.content("\u5f53\u524d\u6d4b\u8bd5\u5c1a\u672a\u8fdb\u884c\u5b8c\uff0c\u662f\u5426\u786e\u8ba4\u9000\u51fa\uff1f");
            // The positive button gets a ConfirmExitListener that holds the presenter, while the
            // negative button is given only a label.
            builder.positive("\u786e\u8ba4", new ConfirmExitListener(quizPresenter));
            builder.setCancelListener(new SoulQuizCancelListener(exitSession));
            builder.negative("\u53d6\u6d88");
            builder.show();
            // The extras are built after show() returns. qid is the pager's current index, which
            // is non-zero on this branch.
            Extras.Entry[] entries = new Extras.Entry[2];
            Extras.Entry nameEntry = Extras.Entry.obtain();
            nameEntry.key = "question_name";
            nameEntry.value = quizPresenter.question.title;
            entries[0] = nameEntry;
            Extras.Entry qidEntry = Extras.Entry.obtain();
            qidEntry.key = "qid";
            qidEntry.value = ((QuizView) quizPresenter.view).questionPager.currentIndex;
            entries[1] = qidEntry;
            Tracker.trackEvent("e_confirm_exit", "p_testpage_exit", Extras.of(entries));
        }
    }

    @Override
    public final void buildTrackParams() {
        super.buildTrackParams();
        JSONObject obj = new JSONObject();
        try {
            obj.put("question_name", quizPresenter.question.title);
        } catch (JSONException ignored) {
        }
        // Unlike the match and question pages, the extras are assigned outside the try, so if put
        // throws they are still replaced with the object as it stands.
        purchaseHelper.tracking.extras = obj;
    }

    @Override
    public final String getPageTag() {
        return "p_testpage";
    }
}
