package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.AccountQuestionAct;

/**
 * The retrieve-account check of test groups B and C: one question a page (the birthdate, the
 * nickname ...). The answer to page n is answers[n - 1], null while unanswered; the next button is
 * enabled once the page shown has its answer.
 */
public class RetrieveAccountView extends LinearLayout {

    /** The same failure text the other account screens show for a failed request. */
    static final String REQUEST_FAILED = "\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";

    public PairMessage[] answers = new PairMessage[0];
    /** The page shown, counting from 1. */
    public int currentPage = 1;
    /** The nickname option chosen on the nickname page, -1 for none. */
    public int selectedNicknameIndex = -1;
    /** Where the user types an answer of his own. */
    public TextView input;
    public View nextButton;

    public RetrieveAccountView(Context context) {
        super(context);
    }

    public RetrieveAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Empties the typed answer. */
    public final void clearText() {
        if (input != null) {
            input.setText("");
        }
    }

    public final void updateAnswerState(boolean answered) {
        if (nextButton != null) {
            nextButton.setEnabled(answered);
        }
    }

    /** The birthdate page: a tap on its field opens the date picker; the field shows the date. */
    public final class BirthdateItem {
        public final RetrieveAccountView this$0$ = RetrieveAccountView.this;
        public final Runnable clickAction = new BirthdateClickRunnable(this);
        public final TextView textView;

        public BirthdateItem(TextView textView) {
            this.textView = textView;
            textView.setOnClickListener(new OnClickHandler(this));
        }
    }

    /** The nickname page: the user picks his nickname among the options. */
    public final class NicknameItem {
        public final RetrieveAccountView this$0$ = RetrieveAccountView.this;
    }

    /** The next button: on to the next page once the page shown is answered. */
    static void onViewClick(RetrieveAccountView view, View clicked) {
        int page = view.currentPage;
        if (page < view.answers.length && view.answers[page - 1] != null) {
            view.currentPage = page + 1;
            view.selectedNicknameIndex = -1;
            view.clearText();
            view.updateAnswerState(view.answers[page] != null);
        }
    }

    static void onRequestComplete(RetrieveAccountView view, Act act) {
        act.hideLoading();
    }

    static void onRequestError(RetrieveAccountView view, Act act, Throwable error) {
        act.hideLoading();
        view.updateAnswerState(false);
        ToastUtil.showToast(REQUEST_FAILED);
    }

    /** The security questions came: the question screen asks them. */
    static void onQuestionsLoaded(Act act, QuestionSet questions) {
        act.hideLoading();
        if (questions == null) {
            ToastUtil.showToast(REQUEST_FAILED);
            return;
        }
        act.startActivity(AccountQuestionAct.createIntent(act, questions, null, null));
    }

    static void onLoadError(Act act, Throwable error) {
        act.hideLoading();
        ToastUtil.showToast(REQUEST_FAILED);
    }

    static void onActUpdate(Act act) {
        act.hideLoading();
    }

    /** The answers were accepted: the check is done. */
    static void onActResult(Act act, DefaultHolder result) {
        act.finish();
    }
}
