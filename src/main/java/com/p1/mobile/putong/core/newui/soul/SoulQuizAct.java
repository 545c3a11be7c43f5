/*
 * Runs one quiz, received as a QuizResult under QuizPresenter.EXTRA_QUIZ. setupPage builds and
 * binds QuizPresenter and QuizView, and the content view, options menu, back handling and tracking
 * all go through them. Back on the first pager page closes the activity at once. On any later page
 * it instead opens a confirmation dialog with its own tracked page session and records an exit
 * click. buildPageParams reports the quiz name and whether an earlier result exists.
 */
package com.p1.mobile.putong.core.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.AnalyticsLogger;
import app.model.Dialog2;
import lib.ExitDialogCallback;
import lib.NamedPage;
import app.model.TrackingEvent;
import lib.PageViewSession;
import lib.QuizExitClickListener;
import lib.QuizPresenter;
import lib.QuizResult;
import lib.QuizView;
import app.model.TrackParams;

import org.json.JSONException;
import org.json.JSONObject;

public class SoulQuizAct extends PutongAct {

    private QuizPresenter quizPresenter;
    private QuizView quizView;

    public static Intent createIntent(Context context, QuizResult quizResult) {
        Intent intent = new Intent(context, SoulQuizAct.class);
        intent.putExtra(QuizPresenter.EXTRA_QUIZ, quizResult);
        return intent;
    }

    @Override
    public final void setupPage() {
        super.setupPage();
        quizPresenter = new QuizPresenter(this, this);
        quizView = new QuizView();
        quizPresenter.bind(quizView);
    }

    @Override
    public final void onPageShow() {
        super.onPageShow();
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup parent) {
        return quizView.inflateView(layoutInflater, parent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return quizView.createMenu(getMenuInflater(), menu);
    }

    @Override
    public void onBackPressed() {
        QuizPresenter presenter = quizPresenter;
        // The page index is read through the presenter's view field cast to QuizView; at index 0
        // the activity finishes with no confirmation.
        if (((QuizView) presenter.view).pager.currentItem == 0) {
            presenter.act.finish();
        } else {
            // ask for confirmation before leaving an unfinished test
            String dialogName = Dialog2.class.getName();
            PageViewSession session = new PageViewSession(new NamedPage("p_testpage_exit"), dialogName);
            // The dialog is tracked as its own page, p_testpage_exit; both the enter event and the
            // session start are skipped when that page name is empty.
            if (!TextUtils.isEmpty(session.page.pageName)) {
                TrackingEvent.onPageEnter(session.page);
            }
            if (!TextUtils.isEmpty(session.page.pageName)) {
                session.active = true;
                session.start(false);
            }
            Act act = presenter.act;
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.lifecycleCallback = act;
            builder.setTitle("\u662f\u5426\u786e\u8ba4\u9000\u51fa\u6d4b\u8bd5");
            builder.setMessage("\u5f53\u524d\u6d4b\u8bd5\u5c1a\u672a\u8fdb\u884c\u5b8c\uff0c\u662f\u5426\u786e\u8ba4\u9000\u51fa\uff1f");
            // The confirm listener holds the presenter, and the dismiss callback holds the session
            // started above, so it receives that session when the dialog closes.
            builder.setPositiveButton("\u786e\u8ba4", new QuizExitClickListener(presenter));
            builder.setOnDismissListener(new ExitDialogCallback(session));
            builder.setNegativeText("\u53d6\u6d88");
            builder.show();
            // The click event carries the quiz name and the current pager index as qid, for
            // example qid 3 when backing out on the fourth page; it is logged as soon as the
            // dialog is shown.
            TrackParams.Entry[] entries = new TrackParams.Entry[2];
            TrackParams.Entry nameEntry = TrackParams.Entry.obtain();
            nameEntry.key = "question_name";
            nameEntry.value = presenter.quiz.name;
            entries[0] = nameEntry;
            TrackParams.Entry qidEntry = TrackParams.Entry.obtain();
            qidEntry.key = "qid";
            qidEntry.value = ((QuizView) presenter.view).pager.currentItem;
            entries[1] = qidEntry;
            AnalyticsLogger.logClick("e_confirm_exit", "p_testpage_exit", TrackParams.of(entries));
        }
    }

    @Override
    public final void buildPageParams() {
        super.buildPageParams();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("question_name", quizPresenter.quiz.name);
            // is_first is 1 when lastResult is null or empty, otherwise 0.
            jsonObject.put("is_first", TextUtils.isEmpty(quizPresenter.quiz.lastResult) ? 1 : 0);
        } catch (JSONException e) {
        }
        // Set outside the try, so if a put throws, the keys added before it still reach the
        // tracker.
        tracker.pageEvent.extras = jsonObject;
    }

    @Override
    public final String getPageName() {
        return "p_testpage";
    }
}
