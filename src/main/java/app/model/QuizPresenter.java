package app.model;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.android.app.Act;

/**
 * The soul quiz page's logic: the test being taken (the EXTRA_QUESTION extra) and the view it
 * drives.
 */
public final class QuizPresenter {

    public static final String EXTRA_QUESTION = "question";

    public final Act act;
    public final Context context;
    public final SoulQuestion question;
    /** The bound view, a QuizView. */
    public Object view;

    public QuizPresenter(Act act, Context context) {
        this.act = act;
        this.context = context;
        Intent intent = act.getIntent();
        SoulQuestion given = intent != null ? (SoulQuestion) intent.getSerializableExtra(EXTRA_QUESTION) : null;
        this.question = given != null ? given : new SoulQuestion();
    }

    public void bind(QuizView view) {
        this.view = view;
    }
}
