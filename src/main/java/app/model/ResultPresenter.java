package app.model;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.android.app.Act;

/**
 * The soul test result page's logic: the test (EXTRA_QUESTION) and the result's title
 * (EXTRA_TITLE) the page was opened with, and the view showing them.
 */
public final class ResultPresenter {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_QUESTION = "question";
    public static final String EXTRA_PAGE_FROM = "page_from";

    public final Act act;
    public final Context context;
    public final SoulQuestion question;
    public final String title;
    /** The page the result was opened from, for tracking. */
    public final String pageFrom;
    public ResultView view;

    public ResultPresenter(Act act, Context context) {
        this.act = act;
        this.context = context;
        Intent intent = act.getIntent();
        SoulQuestion given = intent != null ? (SoulQuestion) intent.getSerializableExtra(EXTRA_QUESTION) : null;
        this.question = given != null ? given : new SoulQuestion();
        this.title = intent != null ? intent.getStringExtra(EXTRA_TITLE) : null;
        this.pageFrom = intent != null ? intent.getStringExtra(EXTRA_PAGE_FROM) : null;
    }

    public void bind(ResultView view) {
        this.view = view;
        view.presenter = this;
        showResult();
    }

    /** Shows the test's and the result's titles, once the view's texts exist. */
    public void showResult() {
        if (view != null && view.questionView != null) {
            view.questionView.setText(question.title);
            view.titleView.setText(title);
        }
    }
}
