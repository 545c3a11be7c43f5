package app.model;

import android.content.Context;

import com.p1.mobile.android.app.Act;

/**
 * The soul test list page's logic: where the page was opened from (the EXTRA_FROM extra; 0 start
 * test, 1 test, 2 limit test) and the view it drives.
 */
public final class QuestionPresenter {

    public static final String EXTRA_FROM = "from";

    public final Act act;
    public final Context context;
    public final int from;
    public QuestionView view;

    public QuestionPresenter(Act act, Context context) {
        this.act = act;
        this.context = context;
        this.from = act.getIntent() != null ? act.getIntent().getIntExtra(EXTRA_FROM, -1) : -1;
    }

    public void bind(QuestionView view) {
        this.view = view;
    }
}
